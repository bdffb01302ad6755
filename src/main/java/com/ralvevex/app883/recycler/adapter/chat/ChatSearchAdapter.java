/*
 * Shows chat search results in one list where conversation and user models can be separated by a
 * single delimiter row, stored as a null entry. Each model reports its own view type through
 * getViewType, a null maps to the delimiter type, and onCreateViewHolder inflates a template
 * layout for each of the three types. addAll replaces the results while the two pagination methods
 * append. Conversation and user holders share the OnSendMessageClickListener, which opens an
 * existing conversation or starts a new one.
 */
package com.ralvevex.app883.recycler.adapter.chat;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralvevex.app883.activity.menu.MenuController;
import com.ralvevex.app883.model.chat.search.BaseChatSearchModel;
import com.ralvevex.app883.model.chat.search.ChatConversationModel;
import com.ralvevex.app883.model.chat.search.NewUserConversationModel;
import com.ralvevex.app883.recycler.holder.chat.ChatSearchConversationViewHolder;
import com.ralvevex.app883.recycler.holder.chat.ChatSearchDelimeterViewHolder;
import com.ralvevex.app883.recycler.holder.chat.ChatSearchUserViewHolder;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class ChatSearchAdapter extends RecyclerView.Adapter {

    /**
     * Public so model classes can return them from getViewType; the delimiter type is chosen here
     * only for null entries.
     */
    public static final int CONVERSATION_VIEW_TYPE = 0;
    public static final int USER_VIEW_TYPE = 1;
    private static final int DELIMETER_VIEW_TYPE = 2;

    private final MenuController mMenuController;
    /**
     * Null entries are delimiter rows, so code reading this list must allow for null.
     */
    private final List<BaseChatSearchModel> mChatSearchModels = new ArrayList<>();
    private final OnSendMessageClickListener mOnSendMessageClickListener;

    public ChatSearchAdapter(MenuController menuController,
                             OnSendMessageClickListener onSendMessageClickListener) {
        mMenuController = menuController;
        mOnSendMessageClickListener = onSendMessageClickListener;
    }

    /**
     * Raw List, so the elements are not type-checked; they must be BaseChatSearchModel instances
     * or null, or later casts fail.
     */
    public void addAll(List items) {
        Timber.d("ChatSearchAdapter add all");
        mChatSearchModels.clear();
        mChatSearchModels.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Appends after any delimiter already present, so user pages follow the last row, not a
     * matching section.
     */
    public void addUserPaginationList(List<NewUserConversationModel> chatSearchUserList) {
        Timber.d("addUserPaginationList");
        mChatSearchModels.addAll(chatSearchUserList);
        notifyDataSetChanged();
    }

    public void addConversationPaginationList(List<ChatConversationModel> chatSearchConversationList) {
        Timber.d("addConversationPaginationList");
        mChatSearchModels.addAll(chatSearchConversationList);
        notifyDataSetChanged();
    }

    /**
     * Adds at most one delimiter, because contains(null) finds an existing one. It does not
     * notify, so it appears at the next refresh.
     */
    public void addDelimeter() {
        Timber.d("addDelimeter");
        if (!mChatSearchModels.contains(null)) {
            mChatSearchModels.add(null);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        RecyclerView.ViewHolder viewHolder;
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View view;
        switch (i) {
            case CONVERSATION_VIEW_TYPE:
                view = inflater.inflate(
                        mMenuController.getMainTemplate().getChatSearchConversationItemLayoutId(),
                        viewGroup, false);
                viewHolder = new ChatSearchConversationViewHolder(
                        view, mMenuController, mOnSendMessageClickListener);
                break;
            case USER_VIEW_TYPE:
                view = inflater.inflate(
                        mMenuController.getMainTemplate().getChatSearchUserItemLayoutId(),
                        viewGroup, false);
                viewHolder = new ChatSearchUserViewHolder(
                        view, mMenuController, mOnSendMessageClickListener);
                break;
            case DELIMETER_VIEW_TYPE:
                view = inflater.inflate(
                        mMenuController.getMainTemplate().getChatSearchDelimiterLayoutId(),
                        viewGroup, false);
                viewHolder = new ChatSearchDelimeterViewHolder(view);
                break;
            default:
                throw new IllegalArgumentException("View type not found");
        }

        return viewHolder;
    }

    /**
     * Delimiter rows are not bound, since their holder shows a fixed layout. The model is read
     * before the switch, so a delimiter position simply yields null.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        int type = viewHolder.getItemViewType();
        BaseChatSearchModel baseChatSearchModel = mChatSearchModels.get(i);

        switch (type) {
            // The casts rely on models reporting view types that match their classes, for example
            // a ChatConversationModel returning 0.
            case CONVERSATION_VIEW_TYPE:
                ((ChatSearchConversationViewHolder) viewHolder).bind(
                        (ChatConversationModel) baseChatSearchModel);
                break;
            case USER_VIEW_TYPE:
                ((ChatSearchUserViewHolder) viewHolder).bind(
                        (NewUserConversationModel) baseChatSearchModel);
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        BaseChatSearchModel model = mChatSearchModels.get(position);
        return model != null ? model.getViewType() : DELIMETER_VIEW_TYPE;
    }

    @Override
    public int getItemCount() {
        return mChatSearchModels.size();
    }

    /**
     * Conversation rows report taps through onOpenConversationClicked and user rows through
     * onCreateConversationClicked, both using the model of the tapped row.
     */
    public interface OnSendMessageClickListener {

        void onOpenConversationClicked(ChatConversationModel model);

        void onCreateConversationClicked(NewUserConversationModel model);

    }

}
