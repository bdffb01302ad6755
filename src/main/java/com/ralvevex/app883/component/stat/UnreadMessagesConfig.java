/*
 * Tracks unread message counts per conversation in SharedPreferences. A string set lists the
 * conversation IDs that have unread messages, and each ID has its own integer key, formed by
 * appending the ID to a fixed prefix. Incrementing adds the ID to the set and bumps its count in
 * one edit. Removal and clear drop both the set entries and the per-chat keys, and the total sums
 * the counts of the IDs in the set.
 */
package com.ralvevex.app883.component.stat;

import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

public class UnreadMessagesConfig {

    private static final String UNREAD_CHATS_PREF = "UNREAD_CHATS_PREF";
    private static final String UNREAD_COUNTER_PREF = "UNREAD_COUNTER_PREF_";

    private final SharedPreferences mSharedPreferences;

    public UnreadMessagesConfig(SharedPreferences sharedPreferences) {
        mSharedPreferences = sharedPreferences;
    }

    public void increaseCounter(String conversationId) {
        // The set is copied because the instance returned by getStringSet must not be modified in
        // place. Editing it directly is not guaranteed to be saved.
        Set<String> unreadChats = new HashSet<>(unreadChats());
        unreadChats.add(conversationId);
        // With conversation "42", the count lives under "UNREAD_COUNTER_PREF_42" and starts at 0
        // when absent.
        int counter = mSharedPreferences.getInt(UNREAD_COUNTER_PREF + conversationId, 0);
        mSharedPreferences.edit()
                .putStringSet(UNREAD_CHATS_PREF, unreadChats)
                .putInt(UNREAD_COUNTER_PREF + conversationId, counter + 1)
                .apply();
    }

    public void removeUnreadChat(String conversationId) {
        Set<String> unreadChats = new HashSet<>(unreadChats());
        unreadChats.remove(conversationId);
        mSharedPreferences.edit()
                .putStringSet(UNREAD_CHATS_PREF, unreadChats)
                .remove(UNREAD_COUNTER_PREF + conversationId)
                .apply();
    }

    // unread messages of all the chats, for the drawer badge
    public int getUnreadCounter() {
        int counter = 0;
        // Only IDs still in the set are summed, so a counter key left for an ID outside the set is
        // not counted.
        for (String conversationId : unreadChats()) {
            counter += mSharedPreferences.getInt(UNREAD_COUNTER_PREF + conversationId, 0);
        }
        return counter;
    }

    public void clear() {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        for (String conversationId : unreadChats()) {
            editor.remove(UNREAD_COUNTER_PREF + conversationId);
        }
        // All per-chat removals and the set removal are applied in a single edit.
        editor.remove(UNREAD_CHATS_PREF).apply();
    }

    private Set<String> unreadChats() {
        return mSharedPreferences.getStringSet(UNREAD_CHATS_PREF, new HashSet<>());
    }
}
