/*
 * Styles the base feed user info view for Substance. It names the layout and the Substance menu
 * resource and always shows the three-dots menu. It also decides which menu entries appear
 * depending on whether the feed belongs to the current user.
 */
package com.ralvevex.app883.view.feed.substance;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Pair;

import com.ralvevex.app883.R;
import com.ralvevex.app883.view.feed.BaseFeedUserInfoView;

import java.util.ArrayList;
import java.util.List;

public class SubstanceFeedUserInfoView extends BaseFeedUserInfoView {

    public SubstanceFeedUserInfoView(Context context) {
        super(context);
    }

    public SubstanceFeedUserInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SubstanceFeedUserInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected List<Pair<Integer, Boolean>> menuItemsVisibility() {
        // Read once into a final local, so all three entries are decided from the same answer. The
        // anonymous list initializer can then capture it.
        final boolean isMyFeed = isMyFeed();
        // Each pair holds a menu item id and whether it is shown. On the user's own feed report is
        // hidden while edit and delete are shown; on anyone else's feed the reverse holds.
        return new ArrayList<Pair<Integer, Boolean>>() {{
            add(new Pair<>(R.id.menu_item_report, !isMyFeed));
            add(new Pair<>(R.id.menu_item_edit, isMyFeed));
            add(new Pair<>(R.id.menu_item_delete, isMyFeed));
        }};
    }

    @Override
    protected boolean isThreeDotsVisible() {
        // Unconditionally true, so the menu button shows even when the visible entries differ per
        // feed.
        return true;
    }

    @Override
    protected int menuResource() {
        return R.menu.menu_item_feed_substance;
    }

    @Override
    protected int layoutId() {
        return R.layout.feed_user_info_substance_layout;
    }

}
