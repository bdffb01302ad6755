/*
 * Keeps chat messages waiting to be resent, one Realm row per conversation id, each holding an
 * ordered list of messages.
 */
package com.ralvevex.app883.db.model.chat;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class RChatRetryMessageTable extends RealmObject {
    /**
     * As the primary key, a conversation id maps to at most one row.
     */
    @PrimaryKey
    public String conversationId;
    public RealmList<RChatMessage> retryMessages;

    /**
     * The list starts empty, so messages can be added before the object is stored.
     */
    public RChatRetryMessageTable() {
        retryMessages = new RealmList<RChatMessage>();
    }

    public void realmSet$conversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public RealmList<RChatMessage> realmGet$retryMessages() {
        return retryMessages;
    }

    @Override
    public String toString() {
        return RChatRetryMessageTable.class.getSimpleName() + ", conversationId<" + conversationId + ">, retryMessages<"
                + retryMessages + ">";
    }
}
