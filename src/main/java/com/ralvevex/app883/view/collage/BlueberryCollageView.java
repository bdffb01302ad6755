/*
 * Lays out two to four attachment tiles as a weighted grid of image views inside this
 * LinearLayout. setAttachments clears the view and rebuilds it, calling createTile for each slot,
 * which picks createVideo for type 1 and createImage otherwise. Every tile loads its picture
 * through the menu controller's image downloader and opens the full-screen gallery on click, so
 * setMenuController must be called before setAttachments. All click handlers read the same stored
 * attachment list.
 */
package com.ralvevex.app883.view.collage;

import android.content.Context;
import android.content.res.Resources;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ralvevex.app883.R;
import com.ralvevex.app883.activity.menu.MenuController;
import com.ralvevex.app883.model.adapter.ToGeekFileConverter;
import com.ralvevex.app883.model.file.ServerAttachment;
import com.ralvevex.app883.util.MeasureUtils;

import java.util.List;

public class BlueberryCollageView extends LinearLayout implements BaseCollageView {

    private List<ServerAttachment> mAttachments;
    private MenuController mMenuController;

    /**
     * One params object, match-parent in both axes with weight 1, is given to every tile and row,
     * so siblings split the parent's space equally along its orientation; with two tiles side by
     * side, each gets half the width.
     */
    private LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT, 1.f);

    public BlueberryCollageView(Context context) {
        super(context);
    }

    public BlueberryCollageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BlueberryCollageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Builds a centre-cropped tile whose picture is loaded by the downloader with the placeholder
     * drawable. targetPosition is the tile's index into mAttachments, and the click handler
     * converts the whole list at click time, so the gallery opens on that index with every item
     * present.
     */
    private ImageView createImage(int targetPosition, String imageUrl) {
        final ImageView newView = new ImageView(getContext());
        newView.setLayoutParams(mLayoutParams);
        newView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        mMenuController.getImageDownloader().downloadArtyGeekImage(imageUrl, R.drawable.image_placeholder, newView);
        newView.setOnClickListener(v -> {
            mMenuController.getNavigationController().goFullScreenGallery(newView,
                    new ToGeekFileConverter().convert(mAttachments), targetPosition);
        });
        return newView;
    }

    /**
     * Stacks a 48 dp play icon, centred, over an ordinary image tile inside a FrameLayout. The
     * frame takes the shared weighted params so it fills the slot, and the inner image keeps its
     * gallery click handler.
     */
    private FrameLayout createVideo(int position, String imageUrl) {
        FrameLayout frameLayout = new FrameLayout(getContext());
        frameLayout.setLayoutParams(mLayoutParams);

        ImageView imageView = createImage(position, imageUrl);
        frameLayout.addView(imageView);

        ImageView playView = new ImageView(getContext());
        Resources resources = getResources();
        playView.setLayoutParams(new FrameLayout.LayoutParams(
                MeasureUtils.dp2px(resources, 48.f),
                MeasureUtils.dp2px(resources, 48.f),
                Gravity.CENTER));
        playView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_play_video));

        frameLayout.addView(playView);

        return frameLayout;
    }

    /**
     * Returns the tile for mAttachments at position, so setAttachments must store the list before
     * creating tiles.
     */
    private View createTile(int position) {
        ServerAttachment attachment = mAttachments.get(position);
        // Type 1 is a video: show its thumbnail with a play icon
        if (attachment.getType() == 1)
            return createVideo(position, attachment.getThumbnail());
        else
            return createImage(position, attachment.getFileName());
    }

    /**
     * Row for the lower line of the 3- and 4-item layouts; its weight of 1 matches the top tile,
     * so the top tile and the row each take half the height.
     */
    private LinearLayout createHorizontalLinearLayout() {
        LinearLayout linearLayout = new LinearLayout(getContext());
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setLayoutParams(mLayoutParams);
        return linearLayout;
    }

    @Override
    public void setMenuController(MenuController menuController) {
        mMenuController = menuController;
    }

    @Override
    public void setAttachments(List<ServerAttachment> attachments) {
        // A single item or none has no layout here, so such input is rejected before any state
        // changes.
        if (attachments == null || attachments.size() <= 1)
            throw new IllegalArgumentException("images must be not null and more than 1");

        mAttachments = attachments;
        // Drops the previous tiles so that repeated calls rebuild the grid rather than append to
        // it.
        removeAllViews();
        switch (mAttachments.size()) {
            case 2: {
                setOrientation(LinearLayout.HORIZONTAL);
                addView(createTile(0));
                addView(createTile(1));
            } break;
            // Three items: one full-width tile on top, the next two side by side below it.
            case 3: {
                setOrientation(LinearLayout.VERTICAL);
                addView(createTile(0));
                LinearLayout linearLayout = createHorizontalLinearLayout();
                linearLayout.addView(createTile(1));
                linearLayout.addView(createTile(2));
                addView(linearLayout);
            } break;
            // Four or more: one tile on top and three below. Items from index 4 on get no tile,
            // but they are still passed to the gallery by every click handler.
            default: {
                setOrientation(LinearLayout.VERTICAL);
                addView(createTile(0));
                LinearLayout linearLayout = createHorizontalLinearLayout();
                linearLayout.addView(createTile(1));
                linearLayout.addView(createTile(2));
                linearLayout.addView(createTile(3));
                addView(linearLayout);
            }
        }
    }
}
