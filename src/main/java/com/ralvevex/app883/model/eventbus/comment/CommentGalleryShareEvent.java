/*
 * Holds one AlbumFile given at construction and returns it from galleryItem; the field is final
 * and null is not rejected.
 */
package com.ralvevex.app883.model.eventbus.comment;

import com.ralvevex.app883.model.gallery.AlbumFile;

public class CommentGalleryShareEvent {

    private final AlbumFile mGalleryItem;

    public CommentGalleryShareEvent(AlbumFile GalleryItem) {
        mGalleryItem = GalleryItem;
    }

    public AlbumFile galleryItem() {
        return mGalleryItem;
    }

}
