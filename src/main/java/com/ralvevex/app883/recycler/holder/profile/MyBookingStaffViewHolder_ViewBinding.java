/*
 * Attaches MyBookingStaffViewHolder to its layout. The constructor resolves the staff
 * CircleImageView and the two TextViews by id, throwing if any is missing or of another type.
 * unbind clears the holder fields and its own target so the views can be released.
 */
package com.ralvevex.app883.recycler.holder.profile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvevex.app883.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyBookingStaffViewHolder_ViewBinding implements Unbinder {

    private MyBookingStaffViewHolder target;

    @UiThread
    public MyBookingStaffViewHolder_ViewBinding(MyBookingStaffViewHolder holder, View source) {
        target = holder;

        holder.mStaffImage = Utils.findRequiredViewAsType(source, R.id.staff_image, "field 'mStaffImage'", CircleImageView.class);
        holder.mStaffUserName = Utils.findRequiredViewAsType(source, R.id.staff_user_name, "field 'mStaffUserName'", TextView.class);
        holder.mStaffComment = Utils.findRequiredViewAsType(source, R.id.staff_comment, "field 'mStaffComment'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyBookingStaffViewHolder holder = target;
        // Only the first unbind succeeds; later calls find target null and throw.
        if (holder == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        holder.mStaffImage = null;
        holder.mStaffUserName = null;
        holder.mStaffComment = null;
    }
}
