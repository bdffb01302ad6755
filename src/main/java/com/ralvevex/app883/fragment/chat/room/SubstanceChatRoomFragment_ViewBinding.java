/*
 * Adds the Substance variant's toolbar view and its edit text padding to the base binding. The
 * base fields are bound first and are cleared last on unbind.
 */
package com.ralvevex.app883.fragment.chat.room;

import android.content.res.Resources;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.ralvevex.app883.R;
import com.ralvevex.app883.view.substance.SubstanceToolbarLayout;

public class SubstanceChatRoomFragment_ViewBinding extends BaseChatRoomFragment_ViewBinding {
    private SubstanceChatRoomFragment target;

    @UiThread
    public SubstanceChatRoomFragment_ViewBinding(SubstanceChatRoomFragment target, View source) {
        super(target, source);
        this.target = target;

        target.mSubstanceToolbar = Utils.findRequiredViewAsType(source, R.id.substance_toolbar, "field 'mSubstanceToolbar'", SubstanceToolbarLayout.class);

        // getDimensionPixelSize converts the dimension to whole pixels, so the fragment receives
        // an int ready for setPadding.
        Resources res = source.getContext().getResources();

        target.mEditTextPadding = res.getDimensionPixelSize(R.dimen.substance_chat_room_edit_text_padding);
    }

    @Override
    public void unbind() {
        SubstanceChatRoomFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the toolbar is cleared; the padding is a plain int and holds no view.
        target.mSubstanceToolbar = null;

        super.unbind();
    }
}
