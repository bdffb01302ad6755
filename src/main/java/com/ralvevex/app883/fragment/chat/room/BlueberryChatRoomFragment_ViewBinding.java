/*
 * Extends the base binding with the Blueberry variant's status bar view. Construction binds the
 * base fields first, and unbind clears this variant's field before handing off to the base unbind.
 */
package com.ralvevex.app883.fragment.chat.room;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.ralvevex.app883.R;

public class BlueberryChatRoomFragment_ViewBinding extends BaseChatRoomFragment_ViewBinding {
    /**
     * Typed as the subclass so that its own field can be reached. The base class keeps a separate
     * reference to the same fragment.
     */
    private BlueberryChatRoomFragment target;

    @UiThread
    public BlueberryChatRoomFragment_ViewBinding(BlueberryChatRoomFragment target, View source) {
        super(target, source);
        this.target = target;

        target.mStatusBar = Utils.findRequiredView(source, R.id.statusbar, "field 'mStatusBar'");
    }

    @Override
    public void unbind() {
        BlueberryChatRoomFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Called before super.unbind, which performs its own already-cleared check on its own
        // reference.
        target.mStatusBar = null;

        super.unbind();
    }
}
