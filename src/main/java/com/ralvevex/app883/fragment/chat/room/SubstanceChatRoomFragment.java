/*
 * Chat room screen variant built around a custom toolbar layout. That layout receives the title
 * and is set up together with the base toolbar. Once the view is created, the message field gets
 * the same padding on all four sides.
 */
package com.ralvevex.app883.fragment.chat.room;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.BindDimen;
import butterknife.BindView;

import com.ralvevex.app883.R;
import com.ralvevex.app883.model.chat.ChatConversationData;
import com.ralvevex.app883.util.ToolbarInitializer;
import com.ralvevex.app883.view.substance.SubstanceToolbarLayout;

public class SubstanceChatRoomFragment extends BaseChatRoomFragment {

    /**
     * setToolbarTitle writes the title here instead of to the base toolbar.
     */
    @BindView(R.id.substance_toolbar)
    SubstanceToolbarLayout mSubstanceToolbar;

    /**
     * A pixel size read from resources at bind time, applied to every edge of the message field.
     */
    @BindDimen(R.dimen.substance_chat_room_edit_text_padding)
    int mEditTextPadding;

    public static SubstanceChatRoomFragment newInstance(ChatConversationData chatConversationData) {
        SubstanceChatRoomFragment fragment = new SubstanceChatRoomFragment();

        Bundle argumentBundle = new Bundle();
        argumentBundle.putSerializable("CHAT_CONVERSATION_DATA", chatConversationData);
        fragment.setArguments(argumentBundle);

        return fragment;
    }

    @Override
    void setToolbarTitle(String title) {
        mSubstanceToolbar.setTitle(title);
    }

    @Override
    void initToolbar() {
        // Both toolbars are passed: the custom layout and the base toolbar bound from the shared
        // ids.
        ToolbarInitializer.initSubstanceToolbar(mMenuController, mSubstanceToolbar, mToolbar);
    }

    @Override
    int getLayoutRes() {
        return R.layout.fragment_chat_room_substance;
    }

    @Override
    public void onViewCreated(@NonNull View rootView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        initEditTextPaddings();
    }

    private void initEditTextPaddings() {
        // setPadding replaces whatever padding the layout gave the message field, on every side.
        mMessageEdit.setPadding(mEditTextPadding, mEditTextPadding, mEditTextPadding, mEditTextPadding);
    }
}
