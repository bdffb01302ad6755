/*
 * Keeps a list of chat conversations and moves the one that receives a new message to the top.
 * addAll loads the list. onMessageReceived finds the conversation by id, stores the message as its
 * last message, then reports a partial change with the event as payload and a move to index 0. The
 * payload-aware onBindViewHolder lets the holder apply just the new message instead of binding the
 * whole conversation again.
 */
package com.ralvevex.app883.recycler.adapter.chat;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralvevex.app883.activity.menu.MenuController;
import com.ralvevex.app883.model.chat.ChatMessage;
import com.ralvevex.app883.model.chat.search.ChatConversationModel;
import com.ralvevex.app883.model.eventbus.chat.ChatMessageReceivedEvent;
import com.ralvevex.app883.recycler.holder.chat.ChatHistoryViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ChatHistoryAdapter extends RecyclerView.Adapter<ChatHistoryViewHolder> {

    private final List<ChatConversationModel> mItems = new ArrayList<>();
    private final MenuController mMenuController;

    public ChatHistoryAdapter(MenuController menuController) {
        mMenuController = menuController;
    }

    public void addAll(List<ChatConversationModel> items) {
        mItems.clear();
        mItems.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Linear search by conversation id. Returns true once the matching conversation is updated and
     * moved, and false when no conversation matches, leaving the list unchanged.
     */
    public boolean onMessageReceived(ChatMessageReceivedEvent event) {
        ChatMessage incomingMessage = event.chatMessage();
        for (int i = 0; i < mItems.size(); i++) {
            ChatConversationModel conversation = mItems.get(i);
            String incomingMessageConversationId = incomingMessage.conversationId();
            String currentConversationId = conversation.id();
            if (incomingMessageConversationId.equals(currentConversationId)) {
                conversation.setLastMessage(incomingMessage);

                // The change is reported at the old index i before the move, so both notifications
                // describe the same row. For example, a message for index 3 marks row 3 changed;
                // then row 3 moves to 0, and rows 0 to 2 shift to 1 to 3.
                notifyItemChanged(i, event);

                // Remove and insert must happen before notifyItemMoved so the list already matches
                // the reported move when the view asks for rows.
                mItems.remove(i);
                mItems.add(0, conversation);
                notifyItemMoved(i, 0);
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the live list, not a copy, so edits made through it skip the adapter's notify calls.
     */
    public List<ChatConversationModel> getConversation() {
        return mItems;
    }

    @NonNull
    @Override
    public ChatHistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(mMenuController.getMainTemplate().getConversationItemLayoutId(), parent, false);
        return new ChatHistoryViewHolder(itemView, mMenuController);
    }

    @Override
    public void onBindViewHolder(@NonNull ChatHistoryViewHolder holder, int position) {
        holder.bind(mItems.get(position));
    }

    @Override
    public void onBindViewHolder(@NonNull ChatHistoryViewHolder holder, int position, @NonNull List<Object> payloads) {
        // Empty payloads request a full rebind. Otherwise each queued ChatMessageReceivedEvent is
        // applied in order, and payloads of any other type are skipped without a bind.
        if (!payloads.isEmpty()) {
            for (Object payload : payloads) {
                if (payload instanceof ChatMessageReceivedEvent) {
                    ChatMessageReceivedEvent event = (ChatMessageReceivedEvent)payload;
                    holder.receiveNewMessage(event.chatMessage());
                }
            }
        } else {
            holder.bind(mItems.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }


}
