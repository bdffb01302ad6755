/*
 * Shows attachments as a horizontal, snapping strip of square cards with a pager indicator
 * attached to the same RecyclerView. init inflates the layout and wires a horizontal
 * LinearLayoutManager, a GalleryScrollAdapter sized from the screen width, a start-gravity snap
 * helper and a scroll listener. When scrolling stops, the first fully visible item becomes the
 * selected one: the adapter rebinds all items so that this card is enlarged and opaque while the
 * others shrink and fade, and the indicator is given the same position. Setting attachments resets
 * both the selection and the indicator to the first item.
 */
package com.ralvevex.app883.view.collage;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvevex.app883.R;
import com.ralvevex.app883.activity.menu.MenuController;
import com.ralvevex.app883.model.adapter.ToGeekFileConverter;
import com.ralvevex.app883.model.file.ServerAttachment;
import com.ralvevex.app883.util.GravityStartSnapHelper;
import com.ralvevex.app883.view.IndefinitePagerIndicator;

import java.util.ArrayList;
import java.util.List;

public class SubstanceCollageView extends LinearLayout implements BaseCollageView {

    private GalleryScrollAdapter mRecyclerAdapter;
    private IndefinitePagerIndicator mPagerIndicator;

    public SubstanceCollageView(Context context) {
        super(context);
        init(context);
    }

    public SubstanceCollageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SubstanceCollageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        final View rootView = inflate(getContext(), R.layout.substance_collage_layout, this);

        RecyclerView recyclerView = (RecyclerView)rootView.findViewById(R.id.files_recycler);
        mPagerIndicator = (IndefinitePagerIndicator)rootView.findViewById(R.id.pager_indicator) ;

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(),
                LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // Item size is 65% of the screen width in pixels, used for the frame height and, reduced,
        // for the card side; a width of 1080 gives 702.
        int height = context.getResources().getDisplayMetrics().widthPixels * 65 / 100;
        mRecyclerAdapter = new GalleryScrollAdapter(height);
        recyclerView.setAdapter(mRecyclerAdapter);

        GravityStartSnapHelper snapHelper = new GravityStartSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);
        // The selection follows only settled positions, through the listener below, not every
        // scroll frame.
        recyclerView.addOnScrollListener(onScrollListener(layoutManager));

        mPagerIndicator.attachToRecyclerView(recyclerView);
    }

    private RecyclerView.OnScrollListener onScrollListener(final LinearLayoutManager layoutManager) {
         return new RecyclerView.OnScrollListener() {
             @Override
             public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                 super.onScrollStateChanged(recyclerView, newState);
                 // Acting only at IDLE means the snap helper has finished aligning an item to the
                 // start, so the first completely visible item is the one at the front. The
                 // position is RecyclerView.NO_POSITION (-1) when no item is fully visible, and
                 // then no card matches the selection.
                 if(newState == RecyclerView.SCROLL_STATE_IDLE) {
                     int position = layoutManager.findFirstCompletelyVisibleItemPosition();
                     updateSelectedApp(position);
                     mPagerIndicator.onScrolledRecyclerStateChanged(layoutManager.findFirstCompletelyVisibleItemPosition());
                 }
             }
         };
     }

    private void updateSelectedApp(int lastFirstSelectedPos) {
        mRecyclerAdapter.updateItemByPosition(lastFirstSelectedPos);
    }

    @Override
    public void setMenuController(MenuController menuController) {
        mRecyclerAdapter.setMenuController(menuController);
    }

    /**
     * Resets the selection to index 0 before loading, so a new list starts with its first card
     * highlighted; the adapter rejects null or fewer than two items with IllegalArgumentException.
     */
    @Override
    public void setAttachments(List<ServerAttachment> images) {
        mPagerIndicator.resetState();
        mRecyclerAdapter.resetState();
        mRecyclerAdapter.setAttachments(images);
    }

    /**
     * Holder for one card; the binding class fills its three fields when the holder is
     * constructed.
     */
    static class GalleryScrollViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image)
        ImageView mImage;
        @BindView(R.id.frame_container)
        FrameLayout mFrameContainer;
        @BindView(R.id.card)
        CardView mCard;

        GalleryScrollViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Holders are recycled, so every bind reapplies size, pivot, image, animation and click
         * handler; dimen is the adapter's item size, and targetPosition is an index into images.
         */
        public void bind(int targetPosition, String imageUrl, MenuController menuController,
                         int dimen, List<ServerAttachment> images, boolean isSelected) {
            mImage.setScaleType(ImageView.ScaleType.CENTER_CROP);

            // The pivot comes from dimen, not from the card's smaller size: x is dimen / 2 and y
            // is dimen, below the card's bottom edge, so enlarging the card moves it upward.
            mCard.setPivotX(dimen / 2);
            mCard.setPivotY(dimen);

            mFrameContainer.getLayoutParams().height = dimen;
            // Integer division runs first, so the card side is rounded down to a multiple of 90:
            // dimen 702 gives 7 * 90 = 630, not 631.
            mCard.getLayoutParams().width = dimen / 100 * 90;
            mCard.getLayoutParams().height = dimen / 100 * 90;

            // The picture is fetched only once a menu controller has been set.
            if (menuController != null)
                menuController.getImageDownloader().downloadArtyGeekImage(
                        imageUrl, R.drawable.image_placeholder, mImage);

            // The selected card animates to 110% at full opacity; every other card goes back to
            // normal size at half opacity.
            if (isSelected) {
                mCard.animate()
                        .scaleX(1.1f)
                        .scaleY(1.1f)
                        .alpha(1.f)
                        .start();
            } else {
                mCard.animate()
                        .scaleX(1f)
                        .scaleY(1f)
                        .alpha(.5f)
                        .start();
            }

            mImage.setOnClickListener(view -> {
                menuController.getNavigationController().goFullScreenGallery(mImage,
                        new ToGeekFileConverter().convert(images), targetPosition);
            });
        }
    }

    /**
     * Adapter that keeps its own copy of the attachment list and the selected index, and rebinds
     * all items whenever either changes.
     */
    public static class GalleryScrollAdapter extends RecyclerView.Adapter<GalleryScrollViewHolder> {

        /**
         * Side length handed to every holder, fixed when the view is created.
         */
        private int mMediaFileDimension;
        private MenuController mMenuController = null;
        private List<ServerAttachment> mAttachments = new ArrayList<>();
        /**
         * Index of the highlighted card; it starts at 0, so the first item is selected before any
         * scroll.
         */
        private int mLastSelectedPosition = 0;

        GalleryScrollAdapter(int dimension) {
            mMediaFileDimension = dimension;
        }

        @Override
        public GalleryScrollViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_gallery_scroll, parent, false);
            return new GalleryScrollViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(GalleryScrollViewHolder holder, int position) {
            // The holder gets the whole list as well, so its click handler can open the gallery at
            // this position.
            final ServerAttachment image = mAttachments.get(position);
            // Type 1 is a video: show its thumbnail
            holder.bind(position, (image.getType() == 1)
                    ? image.getThumbnail() : image.getFileName(), mMenuController, mMediaFileDimension,
                    mAttachments, mLastSelectedPosition == position);
        }

        @Override
        public int getItemCount() {
            return mAttachments.size();
        }

        /**
         * Copies the items into the adapter's own list, so later changes to the caller's list do
         * not reach it, then rebinds everything.
         */
        public void setAttachments(List<ServerAttachment> attachments) {
            if (attachments == null || attachments.size() <= 1)
                throw new IllegalArgumentException("images must be not null and more than 1");
            mAttachments.clear();
            mAttachments.addAll(attachments);
            notifyDataSetChanged();
        }

        public void setMenuController(MenuController menuController) {
            mMenuController = menuController;
        }

        void resetState() {
            mLastSelectedPosition = 0;
        }

        /**
         * Does the same replacement as setAttachments but without the size check, so an empty or
         * single-item list is accepted.
         */
        public void updateList(List<ServerAttachment> attachments) {
            mAttachments.clear();
            mAttachments.addAll(attachments);
            notifyDataSetChanged();
        }

        /**
         * Skips the rebind when the same item settles again. notifyDataSetChanged only schedules a
         * rebind on a later layout pass, so the position assigned after it is already set when
         * onBindViewHolder runs.
         */
        void updateItemByPosition(int position) {
            if (mLastSelectedPosition != position) {
                notifyDataSetChanged();
                mLastSelectedPosition = position;
            }
        }
    }
}
