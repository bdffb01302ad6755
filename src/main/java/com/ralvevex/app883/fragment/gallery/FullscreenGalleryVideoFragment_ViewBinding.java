/*
 * Binds each view field of the fullscreen video fragment by id, checking the type of most of them.
 * It also reads the platform short animation duration from resources into the integer field. A
 * missing view or a wrong type makes the lookup fail with a message that names the field. Unbind
 * nulls every view field but leaves the duration as is, and it can run only once.
 */
package com.ralvevex.app883.fragment.gallery;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvevex.app883.R;
import com.ralvevex.app883.view.AspectRatioFrameLayout;
import com.github.rahatarmanahmed.cpv.CircularProgressView;

public class FullscreenGalleryVideoFragment_ViewBinding implements Unbinder {

    private FullscreenGalleryVideoFragment target;

    @UiThread
    public FullscreenGalleryVideoFragment_ViewBinding(FullscreenGalleryVideoFragment target, View source) {
        this.target = target;

        target.mPlaceholderContainer = Utils.findRequiredViewAsType(source, R.id.placeholder_container,
                "field 'mPlaceholderContainer'", FrameLayout.class);
        target.mPlaceholderImage = Utils.findRequiredViewAsType(source, R.id.placeholder_image,
                "field 'mPlaceholderImage'", ImageView.class);
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'",
                CircularProgressView.class);
        target.mSurfaceHolder = Utils.findRequiredViewAsType(source, R.id.surface_holder, "field 'mSurfaceHolder'",
                AspectRatioFrameLayout.class);
        target.mTexture = Utils.findRequiredViewAsType(source, R.id.surface, "field 'mTexture'",
                TextureView.class);
        target.mVideoController = Utils.findRequiredView(source, R.id.video_view_controller,
                "field 'mVideoController'");
        target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'mSeekBar'",
                SeekBar.class);
        target.mPlayPause = Utils.findRequiredView(source, R.id.play_pause, "field 'mPlayPause'");

        // Uses the context of the inflated root view, so the duration comes from that view's
        // resources.
        Context context = source.getContext();
        target.mShortAnimationDuration = context.getResources().getInteger(android.R.integer.config_shortAnimTime);
    }

    /**
     * CallSuper requires any overriding unbind to call this one.
     */
    @CallSuper
    @Override
    public void unbind() {
        FullscreenGalleryVideoFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first, so a second unbind throws at the check above instead of
        // nulling the fields again.
        this.target = null;

        target.mPlaceholderContainer = null;
        target.mPlaceholderImage = null;
        target.mProgressBar = null;
        target.mSurfaceHolder = null;
        target.mTexture = null;
        target.mVideoController = null;
        target.mSeekBar = null;
        target.mPlayPause = null;
    }
}
