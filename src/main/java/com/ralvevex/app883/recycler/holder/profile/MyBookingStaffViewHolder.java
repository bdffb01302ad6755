/*
 * Shows the staff member assigned to a booking: image, name and comment. The constructor binds the
 * views and keeps the MenuController. bindModel forwards to initContent, which starts the image
 * load through the controller's image downloader and then sets both texts.
 */
package com.ralvevex.app883.recycler.holder.profile;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvevex.app883.R;
import com.ralvevex.app883.activity.menu.MenuController;
import com.ralvevex.app883.model.history.appointment.AppointmentStaff;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyBookingStaffViewHolder extends RecyclerView.ViewHolder {

    private final MenuController mMenuController;

    @BindView(R.id.staff_image)
    CircleImageView mStaffImage;

    @BindView(R.id.staff_user_name)
    TextView mStaffUserName;

    @BindView(R.id.staff_comment)
    TextView mStaffComment;

    public MyBookingStaffViewHolder(View itemView, MenuController controller) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        mMenuController = controller;
    }

    public void bindModel(AppointmentStaff staff) {
        initContent(staff);
    }

    private void initContent(AppointmentStaff staff) {
        String imageName = staff.getImageName();
        // Unlike the notification row, no empty-name check is made here. The name is passed as it
        // is, together with the image placeholder drawable.
        mMenuController.getImageDownloader().downloadArtyGeekImage(imageName, R.drawable.image_placeholder, mStaffImage);
        mStaffUserName.setText(staff.getName());
        mStaffComment.setText(staff.getComment());
    }
}
