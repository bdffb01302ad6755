/*
 * Shows one album file as a grid cell: bind sets the cell height, loads an image sized to the cell
 * into the photo view, and shows a play badge only for videos. Tapping the photo passes the whole
 * list and this cell's position to navigation, so bind must run before a click can be handled.
 */
package com.ralvevex.app883.recycler.holder.gallery;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvevex.app883.R;
import com.ralvevex.app883.activity.menu.MenuController;
import com.ralvevex.app883.model.gallery.AlbumFile;
import com.ralvevex.app883.model.gallery.AlbumFileType;

import java.util.List;

public class BlueberryGalleryPhotoHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.photo)
    ImageView mImageView;

    @BindView(R.id.play)
    ImageView mPlay;

    private final MenuController mMenuController;
    /**
     * Kept by bind so the click handler opens the item at the same index in the same list.
     */
    private List<AlbumFile> mItems;
    private View mRoot;
    private int mPosition;

    public BlueberryGalleryPhotoHolder(View itemView,
                                       MenuController menuController) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        mRoot = itemView;
        mMenuController = menuController;
    }

    public void bind(List<AlbumFile> items, ViewGroup.LayoutParams layoutParams, int position) {
        mItems = items;
        mPosition = position;
        AlbumFile model = items.get(position);
        // Only the height is copied onto the root's existing layout params. The same width and
        // height are passed to the downloader so the image is fetched at cell size.
        mRoot.getLayoutParams().height = layoutParams.height;
        mMenuController.getImageDownloader().downloadResizedArtyGeekImage(model.getFileName(), R.drawable.image_placeholder, layoutParams.width, layoutParams.height, mImageView);
        // Holders are recycled, so the else branch is needed to hide a badge left over from a
        // video bound earlier.
        if(model.getType() == AlbumFileType.VIDEO) {
            mPlay.setVisibility(View.VISIBLE);
        } else {
            mPlay.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.photo)
    void onPhotoClicked() {
        mMenuController.getNavigationController().goGalleryItem(mItems, mPosition);
    }
}
