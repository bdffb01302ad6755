/*
 * Adds the status bar view and the total info text to the base bindings. The base constructor runs
 * first and binds the inherited fields. unbind clears these two fields and then chains to the base
 * unbind, which clears the rest and removes the click listener.
 */
package com.ralvevex.app883.fragment.history.myappointmentinfo;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ralvevex.app883.R;

public class BlueberryMyAppointmentInfoFragment_ViewBinding extends BaseMyAppointmentInfoFragment_ViewBinding {

    /**
     * A separate reference typed as this subclass; the base binding keeps and clears its own.
     */
    private BlueberryMyAppointmentInfoFragment target;

    @UiThread
    public BlueberryMyAppointmentInfoFragment_ViewBinding(BlueberryMyAppointmentInfoFragment target, View source) {
        super(target, source);

        this.target = target;

        target.mStatusBar = Utils.findRequiredView(source, R.id.blueberry_status_bar, "field 'mStatusBar'");
        target.mAppointmentTotalInfo = Utils.findRequiredViewAsType(source, R.id.appointment_total_info, "field 'mAppointmentTotalInfo'", TextView.class);
    }

    @Override
    public void unbind() {
        BlueberryMyAppointmentInfoFragment target = this.target;
        // Guards against a second unbind before the base binding's own check runs.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mStatusBar = null;
        target.mAppointmentTotalInfo = null;

        super.unbind();
    }
}
