/*
 * Substance-styled chat search screen: it supplies its own layout, sets the title on a
 * SubstanceToolbarLayout instead of the plain toolbar, and sets up both toolbars before the base
 * setup runs.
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
import com.ralvevex.app883.view.substance.SubstanceToolbarLayout;

import java.io.Serializable;
import java.util.List;

public class SubstanceChatSearchFragment extends BaseChatSearchFragment {

    @BindView(R.id.substance_toolbar) SubstanceToolbarLayout mSubstanceToolbar;

    /**
     * Stores the conversations in the arguments under EXISTED_CONVERSATIONS_EXTRA; the list must
     * be Serializable, or the cast throws.
     */
    public static SubstanceChatSearchFragment newInstance(List<ChatConversationModel> existedConversations) {
        SubstanceChatSearchFragment fragment = new SubstanceChatSearchFragment();
        Bundle args = new Bundle();
        args.putSerializable(BaseChatSearchFragment.EXISTED_CONVERSATIONS_EXTRA, (Serializable) existedConversations);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    void setToolbarTitle(String title) {
        mSubstanceToolbar.setTitle(title);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Runs before super, with mMenuController from onAttach and both toolbars bound in
        // onCreateView.
        ToolbarInitializer.initSubstanceToolbar(mMenuController, mSubstanceToolbar, mToolbar);
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    int getLayoutRes() {
        return R.layout.fragment_chat_search_substance;
    }
}
