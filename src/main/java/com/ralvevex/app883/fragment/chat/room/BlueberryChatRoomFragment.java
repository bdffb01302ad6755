/*
 * Chat room screen variant that uses the standard toolbar plus a separate status bar view, and
 * sets a text hint on the message field once the view has been created.
 */
package com.ralvevex.app883.fragment.chat.room;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.BindView;

import com.ralvevex.app883.R;
import com.ralvevex.app883.model.chat.ChatConversationData;
import com.ralvevex.app883.util.ToolbarInitializer;

public class BlueberryChatRoomFragment extends BaseChatRoomFragment {

    @BindView(R.id.statusbar)
    View mStatusBar;

    /**
     * Stores the conversation data as a serializable fragment argument. It uses the same key as
     * the Substance variant, so either variant can be built from the same data.
     */
    public static BlueberryChatRoomFragment newInstance(ChatConversationData chatConversationData) {
        BlueberryChatRoomFragment fragment = new BlueberryChatRoomFragment();

        Bundle argumentBundle = new Bundle();
        argumentBundle.putSerializable("CHAT_CONVERSATION_DATA", chatConversationData);
        fragment.setArguments(argumentBundle);

        return fragment;
    }

    @Override
    void setToolbarTitle(String title) {
        // The Blueberry variant shows its title on the base toolbar itself.
        mToolbar.setTitle(title);
    }

    @Override
    void initToolbar() {
        ToolbarInitializer.initBlueberryToolbarAndStatusBar(mMenuController, mToolbar, mStatusBar);
    }

    @Override
    int getLayoutRes() {
        // This layout must hold the status bar id as well as every id the base binding requires,
        // or binding throws.
        return R.layout.fragment_chat_room_blueberry;
    }

    @Override
    public void onViewCreated(@NonNull View rootView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        initMessageEditText();
    }

    private void initMessageEditText() {
        mMessageEdit.setHint(R.string.TYPE_MESSAGE_HERE);
    }
}
