/*
 * Adds the status bar of the blueberry comments fragment to the base comments bindings, failing if
 * no view with that id exists. Unbind nulls that field and then calls the base unbind. A second
 * unbind throws, because the first call clears the target.
 */
package com.ralvevex.app883.fragment.comments;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.ralvevex.app883.R;

public class BlueberryCommentsFragment_ViewBinding extends BaseCommentsFragment_ViewBinding {

    private BlueberryCommentsFragment target;

    @UiThread
    public BlueberryCommentsFragment_ViewBinding(BlueberryCommentsFragment target, View source) {
        super(target, source);
        this.target = target;

        target.mStatusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'mStatusBar'");
    }

    @Override
    public void unbind() {
        BlueberryCommentsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.mStatusBar = null;

        super.unbind();
    }
}
