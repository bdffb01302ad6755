/*
 * Blueberry-styled chat search screen: it supplies its own layout, sets the title on the plain
 * toolbar, and styles the toolbar and a fake status bar view before the base setup runs.
 */
package com.ralvevex.app883.fragment.chat.search;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.BindView;

import com.ralvevex.app883.R;
import com.ralvevex.app883.model.chat.search.ChatConversationModel;
import com.ralvevex.app883.util.ToolbarInitializer;

import java.io.Serializable;
import java.util.List;

public class BlueberryChatSearchFragment extends BaseChatSearchFragment {

    @BindView(R.id.status_bar_fake) View mStatusBar;

    /**
     * Stores the conversations in the arguments under EXISTED_CONVERSATIONS_EXTRA; the list must
     * be Serializable, or the cast throws.
     */
    public static BlueberryChatSearchFragment newInstance(List<ChatConversationModel> existedConversations) {
        BlueberryChatSearchFragment fragment = new BlueberryChatSearchFragment();
        Bundle args = new Bundle();
        args.putSerializable(BaseChatSearchFragment.EXISTED_CONVERSATIONS_EXTRA, (Serializable) existedConversations);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    void setToolbarTitle(String title) {
        mToolbar.setTitle(title);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Runs before super, using mMenuController from onAttach and the views bound in
        // onCreateView.
        ToolbarInitializer.initBlueberryToolbarAndStatusBar(mMenuController, mToolbar, mStatusBar);
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    int getLayoutRes() {
        return R.layout.fragment_chat_search_blueberry;
    }

}
