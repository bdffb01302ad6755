/*
 * Tints a Toolbar's icons and text with one color. It walks the toolbar's direct children. An
 * ImageButton's drawable is passed to ColorFilterHelper. Inside an ActionMenuView, each menu
 * item's non-null compound drawables get a MULTIPLY color filter, applied through a runnable
 * posted to the item view. The title and subtitle text colors are also set to the same color.
 */
package com.ralvevex.app883.util;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.support.v7.view.menu.ActionMenuItemView;
import android.support.v7.widget.ActionMenuView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;

public class ToolbarColorizeHelper {

    public static void colorizeToolbar(Toolbar toolbar, int color) {
        // MULTIPLY multiplies each drawable channel by the matching channel of color. A single
        // filter object is shared by every menu item drawable.
        PorterDuffColorFilter filter = new PorterDuffColorFilter(color, PorterDuff.Mode.MULTIPLY);

        for (int i = 0; i < toolbar.getChildCount(); i++) {
            final View v = toolbar.getChildAt(i);

            if(v instanceof ImageButton) {
                //Action Bar back button
                ColorFilterHelper.colorifyDrawable(((ImageButton)v).getDrawable(), color);
            }

            // Menu items sit one level deeper, as children of the ActionMenuView. Only
            // ActionMenuItemView children carry the compound drawables tinted here.
            if(v instanceof ActionMenuView) {
                for(int j = 0; j < ((ActionMenuView)v).getChildCount(); j++) {
                    final View innerView = ((ActionMenuView)v).getChildAt(j);

                    if(innerView instanceof ActionMenuItemView) {
                        int drawablesCount = ((ActionMenuItemView)innerView).getCompoundDrawables().length;
                        for(int k = 0; k < drawablesCount; k++) {
                            if(((ActionMenuItemView)innerView).getCompoundDrawables()[k] != null) {
                                // The loop index is copied into a final local because the
                                // anonymous Runnable can only capture effectively final variables.
                                // The drawable array is read again when the runnable runs.
                                final int finalK = k;

                                // The color filter is applied later through the view's message queue
                                innerView.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        ((ActionMenuItemView)innerView).getCompoundDrawables()[finalK].setColorFilter(filter);
                                    }
                                });
                            }
                        }
                    }
                }
            }

            // Toolbar TextView
            toolbar.setTitleTextColor(color);
            toolbar.setSubtitleTextColor(color);
        }
    }
	
}
