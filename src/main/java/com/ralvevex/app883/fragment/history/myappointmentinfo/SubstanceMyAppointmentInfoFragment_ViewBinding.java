/*
 * Adds the custom toolbar layout and the two total text views to the base bindings. The base
 * constructor binds the shared fields and the decline click first. unbind nulls these three fields
 * and then chains to the base unbind, which clears the shared fields and the listener.
 */
package com.ralvevex.app883.fragment.history.myappointmentinfo;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ralvevex.app883.R;
import com.ralvevex.app883.view.substance.SubstanceToolbarLayout;

public class SubstanceMyAppointmentInfoFragment_ViewBinding extends BaseMyAppointmentInfoFragment_ViewBinding {

    /**
     * A separate reference typed as this subclass; the base binding keeps and clears its own.
     */
    private SubstanceMyAppointmentInfoFragment target;

    @UiThread
    public SubstanceMyAppointmentInfoFragment_ViewBinding(SubstanceMyAppointmentInfoFragment target, View source) {
        super(target, source);

        this.target = target;

        // Must be found as a SubstanceToolbarLayout, because initToolbar passes it to the toolbar
        // initializer with that type.
        target.mSubstanceToolbar = Utils.findRequiredViewAsType(source, R.id.substance_toolbar, "field 'mSubstanceToolbar'", SubstanceToolbarLayout.class);
        target.mAppointmentTotalDuration = Utils.findRequiredViewAsType(source, R.id.appointment_total_duration, "field 'mAppointmentTotalDuration'", TextView.class);
        target.mAppointmentTotalPrice = Utils.findRequiredViewAsType(source, R.id.appointment_total_price, "field 'mAppointmentTotalPrice'", TextView.class);
    }

    @Override
    public void unbind() {
        SubstanceMyAppointmentInfoFragment target = this.target;
        // Throws on a repeated unbind before anything else is cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSubstanceToolbar = null;
        target.mAppointmentTotalDuration = null;
        target.mAppointmentTotalPrice = null;

        super.unbind();
    }
}
