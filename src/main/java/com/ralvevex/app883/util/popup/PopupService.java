/*
 * Shows configured popups as dialogs when their trigger matches, either the ANY trigger or the
 * trigger mapped from a navigation section. Popups are held in a list that updatePopups replaces
 * and that is filtered by trigger. Each enabled popup is built into an EventDialogBuilder, which
 * is remembered so later calls can cancel it. runPopupIfNeed cancels earlier dialogs before
 * showing those for the new section.
 */
package com.ralvevex.app883.util.popup;

import android.app.Activity;

import com.ralvevex.app883.activity.menu.MenuController;
import com.ralvevex.app883.model.settings.AppPopup;
import com.ralvevex.app883.model.settings.TriggerType;
import com.ralvevex.app883.util.IntentUtils;
import com.ralvevex.app883.util.Utils;
import com.ralvevex.app883.util.builder.EventDialogBuilder;

import java.util.ArrayList;
import java.util.List;

public class PopupService {

    private Activity mActivity;
    private List<AppPopup> mPopups;
    private List<EventDialogBuilder> mEventDialogBuilders;
    private MenuController mMenuController;

    public PopupService(Activity activity, MenuController menuController) {
        mActivity = activity;
        mMenuController = menuController;
        mPopups = new ArrayList<>();
        mEventDialogBuilders = new ArrayList<>();
    }

    /**
     * Copies the given popups into the existing list, so later changes to the caller's list do not
     * affect this one.
     */
    public void updatePopups(List<AppPopup> updatedPopups) {
        mPopups.clear();
        mPopups.addAll(updatedPopups);
    }

    /**
     * Unlike runPopupIfNeed, this does not cancel earlier dialogs first.
     */
    public void checkAnyTrigger() {
        performTriggeredSection(TriggerType.ANY);
    }

    /**
     * Any section id without a case here still cancels earlier dialogs but shows nothing.
     */
    public void runPopupIfNeed(int section) {
        cancelPreviousPopups();

        // section ids of the navigation menu
        switch (section) {
            case 0:
                performTriggeredSection(TriggerType.FEED);
                break;
            case 1:
                performTriggeredSection(TriggerType.SHOP);
                break;
            case 2:
                performTriggeredSection(TriggerType.PROFILE);
                break;
            case 3:
                performTriggeredSection(TriggerType.ABOUT_US);
                break;
            case 7:
                performTriggeredSection(TriggerType.BOOKING);
                break;
            case 8:
                performTriggeredSection(TriggerType.EVENTS);
                break;
        }
    }

    /**
     * Disabled popups are skipped. The action button cancels its dialog and then opens the popup's
     * url.
     */
    private void performTriggeredSection(TriggerType trigger) {
        List<AppPopup> popups = getPopups(trigger);
        if (!Utils.isEmpty(popups)) {
            for (AppPopup popup : popups) {
                if (!popup.isDisabled()) {
                    EventDialogBuilder eventDialogBuilder = new EventDialogBuilder(mActivity, mMenuController);
                    eventDialogBuilder
                            .setActionButton(popup.getButtonTitle(), popup.getUrl(), dialog -> {
                                dialog.cancel();
                                IntentUtils.openUrl(mActivity, popup.getUrl());
                            })
                            .setDescription(popup.getDescription())
                            .setTitle(popup.getTitle())
                            .setImage(popup.getImage())
                            .setDelay(popup.getDelay());
                    // The builder is recorded before show, so cancelPreviousPopups can reach it.
                    mEventDialogBuilders.add(eventDialogBuilder);
                    eventDialogBuilder.show();
                }
            }
        }
    }

    /**
     * Keeps the order of the stored list, so dialogs are built in the order the popups were
     * supplied.
     */
    private List<AppPopup> getPopups(TriggerType trigger) {
        List<AppPopup> popups = new ArrayList<>();
        for (AppPopup popup : mPopups) {
            if (popup.getTrigger() == trigger) {
                popups.add(popup);
            }
        }
        return popups;
    }

    /**
     * Calls cancelShow on every builder recorded since construction.
     */
    public void cancelPreviousPopups() {
        for (EventDialogBuilder builder : mEventDialogBuilders) {
            builder.cancelShow();
        }
    }
}
