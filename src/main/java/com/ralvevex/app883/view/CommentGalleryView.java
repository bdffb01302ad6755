/*
 * Builds one vertical gallery entry for a comment by inflating a layout that holds a rounded
 * photo, social options and a like-animation image, then binds an AlbumFile to them. Call
 * setMenuController before bindModel, because bindModel passes the controller to the social
 * options view and uses its image downloader. A tap on the photo also needs the controller and a
 * bound item, since it opens that item's image full screen.
 */
package com.ralvevex.app883.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ralvevex.app883.R;
import com.ralvevex.app883.activity.menu.MenuController;
import com.ralvevex.app883.model.gallery.AlbumFile;
import com.joooonho.SelectableRoundedImageView;

public class CommentGalleryView extends LinearLayout implements View.OnClickListener {
    
    /**
     * Supplies the image downloader and navigation for this view, and stays null until
     * setMenuController is called.
     */
    private MenuController mMenuController;
    
    private SelectableRoundedImageView mPhotoView;

    // bind values
    private AlbumFile mGalleryItem;

    private GallerySocialOptionsView mSocialOptionsView;
    private ImageView mAnimatedLikeView;
    
    public CommentGalleryView(@NonNull Context context) {
        super(context);
        init();
    }

    public CommentGalleryView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CommentGalleryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(21)
    public CommentGalleryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        // Inflating with this as the root attaches the layout's children directly to this
        // LinearLayout, so the lookups below find them there.
        View container = inflate(getContext(), R.layout.content_comment_gallery_container, this);
        
        setOrientation(LinearLayout.VERTICAL);
        mSocialOptionsView = (GallerySocialOptionsView) container.findViewById(R.id.social_options);
        mPhotoView = (SelectableRoundedImageView) container.findViewById(R.id.photo);
        mAnimatedLikeView = (ImageView) container.findViewById(R.id.animated_like);
        // Only the photo gets this listener, so the id check in onClick only ever matches taps on
        // the photo.
        mPhotoView.setOnClickListener(this);
    }
    
    public void bindModel(AlbumFile galleryItem) {
        mGalleryItem = galleryItem;
        // The controller is handed over before binding so the social options view already has it
        // while it binds the item.
        mSocialOptionsView.setMenuController(mMenuController).bindModel(galleryItem);

        mSocialOptionsView.setAnimatedLikeView(mAnimatedLikeView);

        // Loads the item's file into the photo view and shows the placeholder drawable until the
        // image arrives.
        mMenuController.getImageDownloader().downloadArtyGeekImage(galleryItem.getFileName(), R.drawable.image_placeholder, mPhotoView);
    }
    
    /**
     * Returns this so the call can be chained straight into bindModel.
     */
    public CommentGalleryView setMenuController(MenuController menuController) {
        mMenuController = menuController;
        
        return this;
    }
    
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.photo) {
            // Passes the photo view itself, together with the bound item's file name, to the
            // navigation controller.
            mMenuController.getNavigationController().goImageFullScreen(mPhotoView, mGalleryItem.getFileName());
        }
    }
    
}
