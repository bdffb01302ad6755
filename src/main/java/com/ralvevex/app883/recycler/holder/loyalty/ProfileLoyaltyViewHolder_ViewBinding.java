/*
 * Wires ProfileLoyaltyViewHolder to its layout. The constructor looks up each required TextView by
 * id and assigns it to the holder's fields. unbind later clears those fields and the stored
 * target, so the holder no longer references the views.
 */
package com.ralvevex.app883.recycler.holder.loyalty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvevex.app883.R;

public class ProfileLoyaltyViewHolder_ViewBinding implements Unbinder {
    private ProfileLoyaltyViewHolder target;

    @UiThread
    public ProfileLoyaltyViewHolder_ViewBinding(ProfileLoyaltyViewHolder target, View source) {
        this.target = target;

        target.mLoyaltyDescriptionView = Utils.findRequiredViewAsType(source, R.id.loyalty_description, "field 'mLoyaltyDescriptionView'", TextView.class);
        target.mLoyaltyValueView = Utils.findRequiredViewAsType(source, R.id.loyalty_value, "field 'mLoyaltyValueView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProfileLoyaltyViewHolder target = this.target;
        // A second unbind finds target already null and fails here, so each binding can be cleared
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLoyaltyDescriptionView = null;
        target.mLoyaltyValueView = null;
    }
}
