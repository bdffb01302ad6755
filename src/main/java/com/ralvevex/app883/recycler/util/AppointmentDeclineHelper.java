/*
 * Styles an appointment's decline TextView from the appointment's status, in two colour variants
 * that differ only in background and colour resources, and offers a dialog that leads to the
 * calendar at a given date. Both variants route through initButton, which sets background, click
 * listener, text colour and text together.
 */
package com.ralvevex.app883.recycler.util;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.ralvevex.app883.R;
import com.ralvevex.app883.model.history.appointment.AppointmentModel;
import com.ralvevex.app883.util.IntentUtils;

public class AppointmentDeclineHelper {

    /**
     * Sentinel meaning no background; initButton clears the background instead of loading a
     * resource.
     */
    private static final int NO_DRAWABLE_RES = -1;

    // status: 0 - booked, 1 - canceled, 2 - completed
    public static void initDeclineButtonBlueberry(TextView decline, final AppointmentModel model,
                                                  final View.OnClickListener onClickListener) {
        // Only a booked appointment (0) gets a background and the caller's listener; canceled and
        // completed get a null listener, and any other status value leaves the view exactly as it
        // was before.
        switch (model.getStatus()) {
            case 0:
                initButton(decline, R.drawable.grey_button, onClickListener,
                        R.color.appointment_status_booked_blueberry, R.string.DECLINE);
                break;
            case 1:
                initButton(decline, NO_DRAWABLE_RES, null,
                        R.color.appointment_status_canceled_blueberry, R.string.CANCELED);
                break;
            case 2:
                initButton(decline, NO_DRAWABLE_RES, null,
                        R.color.appointment_status_completed_blueberry, R.string.COMPLETED);
                break;
        }
    }

    private static void initButton(TextView decline, int resDrawable, View.OnClickListener onClickListener,
                                   int resColor, int resText) {
        // All four properties are set on every call, so a view that earlier showed another status
        // is fully overwritten; a null listener removes any previous one.
        if (resDrawable != NO_DRAWABLE_RES)
            decline.setBackgroundResource(resDrawable);
        else
            decline.setBackground(null);
        decline.setOnClickListener(onClickListener);
        decline.setTextColor(decline.getResources().getColor(resColor));
        decline.setText(resText);
    }

    public static void initDeclineButtonSubstance(TextView decline, final AppointmentModel model,
                                                  final View.OnClickListener onClickListener) {
        switch (model.getStatus()) {
            case 0:
                initButton(decline, R.drawable.round_decline_button_substance,
                        onClickListener, R.color.appointment_status_booked_substance, R.string.DECLINE);
                break;
            case 1:
                initButton(decline, NO_DRAWABLE_RES, null,
                        R.color.appointment_status_canceled_substance, R.string.CANCELED);
                break;
            case 2:
                initButton(decline, NO_DRAWABLE_RES, null,
                        R.color.appointment_status_completed_substance, R.string.COMPLETED);
                break;
        }
    }

    /**
     * Two-button dialog: Cancel only dismisses, while Show calendar dismisses and then asks
     * IntentUtils to open the calendar at the captured date.
     */
    public static void showDeclineCalendarDialog(final Context context, final long date) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.APPOINTMENT_SHOW_CALENDAR_FOR_REMOVE);
        builder.setNegativeButton(R.string.CANCEL, (dialog, which) -> dialog.dismiss());
        builder.setPositiveButton(R.string.SHOW_CALENDAR, (dialog, which) -> {
            dialog.dismiss();
            IntentUtils.startShowingCalendarDateActivity(context, date);
        });
        AlertDialog alert = builder.create();
        alert.show();
    }

}
