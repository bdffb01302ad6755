/*
 * Shows one album file as a full pager page. bind loads the image into a zoomable view and then
 * switches visibility between that view and the video view by file type, so only one of them is
 * visible after bind. Zoom changes are reported to the fragment's listener with the image's
 * current zoomed state.
 */
package com.ralvevex.app883.recycler.holder.gallery;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvevex.app883.R;
import com.ralvevex.app883.activity.menu.MenuController;
import com.ralvevex.app883.fragment.gallery.pager.GalleryPagerFragment;
import com.ralvevex.app883.model.gallery.AlbumFile;
import com.ralvevex.app883.model.gallery.AlbumFileType;
import com.ralvevex.app883.view.ExoVideoView;
import com.ralvevex.app883.view.TouchImageView;

public class GalleryPagerViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.touch_image)
    TouchImageView mImage;
    @BindView(R.id.video_view)
    ExoVideoView mVideoView;

    private final MenuController mMenuController;
    private final GalleryPagerFragment.OnImageZoomListener mOnImageZoomListener;

    public GalleryPagerViewHolder(View itemView, MenuController menuController, GalleryPagerFragment.OnImageZoomListener onImageZoomListener) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        mMenuController = menuController;
        mOnImageZoomListener = onImageZoomListener;
    }

    public void bind(AlbumFile albumFile) {
        // Re-set on every bind. The lambda reads isZoomed when the callback fires, not when bind
        // runs.
        mImage.setOnTouchImageViewListener(() -> mOnImageZoomListener.onZoomed(mImage.isZoomed()));

        // The image is requested for videos too, even though the image view is hidden right after.
        mMenuController.getImageDownloader().downloadArtyGeekImage(albumFile.getFileName(), R.drawable.image_placeholder, mImage);

        if (albumFile.getType() == AlbumFileType.VIDEO) {
            mVideoView.setVisibility(View.VISIBLE);
            mImage.setVisibility(View.GONE);
        } else {
            mVideoView.setVisibility(View.GONE);
            mImage.setVisibility(View.VISIBLE);
            // Clears zoom kept from a page bound earlier to this reused holder.
            mImage.resetZoom();
        }
    }
}
