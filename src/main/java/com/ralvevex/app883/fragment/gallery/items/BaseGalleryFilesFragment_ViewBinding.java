/*
 * Sets the files fragment's title field from the PHOTO_GALLERY string; no views are bound, so
 * unbind has nothing to clear.
 */
package com.ralvevex.app883.fragment.gallery.items;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import com.ralvevex.app883.R;

public class BaseGalleryFilesFragment_ViewBinding implements Unbinder {
    @UiThread
    @Deprecated
    public BaseGalleryFilesFragment_ViewBinding(BaseGalleryFilesFragment target, View source) {
        // Delegates to the Context constructor, using the view's context.
        this(target, source.getContext());
    }

    @UiThread
    public BaseGalleryFilesFragment_ViewBinding(BaseGalleryFilesFragment target, Context context) {
        Resources res = context.getResources();
        target.title = res.getString(R.string.PHOTO_GALLERY);
    }

    @Override
    @CallSuper
    public void unbind() {}
}
