/*
 * Binds MyBookingServiceViewHolder's views and its minutes string to an inflated item view. The
 * constructor finds the four required TextViews by id and reads the minutes string from the source
 * view's resources. unbind clears the view fields, and only once.
 */
package com.ralvevex.app883.recycler.holder.profile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvevex.app883.R;

public class MyBookingServiceViewHolder_ViewBinding implements Unbinder {

    private MyBookingServiceViewHolder target;

    @UiThread
    public MyBookingServiceViewHolder_ViewBinding(MyBookingServiceViewHolder holder, View source) {
        target = holder;

        holder.mServiceNameWithDuration = Utils.findRequiredViewAsType(source, R.id.service_name_with_duration, "field 'mServiceNameWithDuration'", TextView.class);
        holder.mServicePrice = Utils.findRequiredViewAsType(source, R.id.service_price, "field 'mServicePrice'", TextView.class);
        holder.mServiceTimeDay = Utils.findRequiredViewAsType(source, R.id.service_time_day, "field 'mServiceTimeDay'", TextView.class);
        holder.mServiceTimeHour = Utils.findRequiredViewAsType(source, R.id.service_time_hour, "field 'mServiceTimeHour'", TextView.class);

        // The string is read here from the item view's context. unbind does not null it because it
        // holds no view reference.
        holder.mMin = source.getContext().getResources().getString(R.string.MIN);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyBookingServiceViewHolder holder = target;
        // target is nulled before the fields, so a second unbind reaches this check and throws
        // IllegalStateException.
        if (holder == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        holder.mServiceNameWithDuration = null;
        holder.mServicePrice = null;
        holder.mServiceTimeDay = null;
        holder.mServiceTimeHour = null;
    }
}
