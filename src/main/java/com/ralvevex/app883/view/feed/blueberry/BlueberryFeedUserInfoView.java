/*
 * Blueberry variant of the feed user-info header. It chooses the layout and overflow menu
 * resource, and ties menu visibility to isMyFeed. On the viewer's own feed, both the three-dots
 * button and the report item are hidden.
 */
package com.ralvevex.app883.view.feed.blueberry;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Pair;

import com.ralvevex.app883.R;
import com.ralvevex.app883.view.feed.BaseFeedUserInfoView;

import java.util.ArrayList;
import java.util.List;

public class BlueberryFeedUserInfoView extends BaseFeedUserInfoView {

    public BlueberryFeedUserInfoView(Context context) {
        super(context);
    }

    public BlueberryFeedUserInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BlueberryFeedUserInfoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Shows the overflow button only when the feed is not the viewer's own.
     */
    @Override
    protected boolean isThreeDotsVisible() {
        return !isMyFeed();
    }

    @Override
    protected int menuResource() {
        return R.menu.menu_item_feed_blueberry;
    }

    /**
     * Double-brace initialization creates an anonymous ArrayList subclass that holds a reference
     * to this view. Its one entry pairs the report item id with its visibility: true when the feed
     * is not the viewer's own.
     */
    @Override
    protected List<Pair<Integer, Boolean>> menuItemsVisibility() {
        return new ArrayList<Pair<Integer, Boolean>>() {{
            add(new Pair<>(R.id.menu_item_report, !isMyFeed()));
        }};
    }

    @Override
    protected int layoutId() {
        return R.layout.feed_user_info_blueberry_layout;
    }
}
