/*
 * Shows an indefinite error snackbar with white text and an optional try-again action, and keeps
 * it from being swiped away. The message comes from getErrorMsg, and the swipe lock is applied
 * when the snackbar view reaches its first draw.
 */
package com.ralvevex.app883.util;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.ralvevex.app883.R;

public class ShowErrorSnackbarHelper {

    public static void showSnackbar(@NonNull View view, @StringRes Integer errorMsgResId, String errorMsgText, View.OnClickListener onActionClickListener) {
        Snackbar snackbar = Snackbar.make(view, getErrorMsg(view.getContext(), errorMsgResId, errorMsgText), Snackbar.LENGTH_INDEFINITE)
                .setActionTextColor(Color.WHITE);
        // Without a listener there is no action, so the snackbar stays until it is dismissed in
        // code.
        if (onActionClickListener != null) {
            snackbar.setAction(R.string.TRY_AGAIN, onActionClickListener);
        }

        TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
        tv.setTextColor(Color.WHITE);
        snackbar.show();
        preventSwipeToDismiss(snackbar);
    }

    /**
     * Runs at the first pre-draw, when the view is attached and has its layout params. The
     * listener removes itself so it fires once, and clearing the CoordinatorLayout behavior drops
     * the swipe-to-dismiss handling; returning true lets that frame draw.
     */
    private static void preventSwipeToDismiss(final Snackbar snackbar) {
        snackbar.getView().getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                snackbar.getView().getViewTreeObserver().removeOnPreDrawListener(this);

                ViewGroup.LayoutParams lp = snackbar.getView().getLayoutParams();
                if (lp instanceof CoordinatorLayout.LayoutParams) {
                    CoordinatorLayout.LayoutParams clp = (CoordinatorLayout.LayoutParams) lp;
                    clp.setBehavior(null);
                }

                return true;
            }
        });
    }

    private static String getErrorMsg(Context context, @StringRes Integer errorMsgResId, String errorMsgText) {
        // A resource id wins over the text, and an empty or missing text falls back to the generic
        // server-error string.
        if (errorMsgResId != null) {
            return context.getString(errorMsgResId);
        } else if (!Utils.isEmpty(errorMsgText)) {
            return errorMsgText;
        } else {
            return context.getString(R.string.ERROR_AN_INTERNAL_SERVER_ERROR);
        }
    }
}
