/*
 * Keeps chat messages queued for retry in the default Realm, grouped by conversation id. Each
 * conversation has one RChatRetryMessageTable whose retryMessages list holds RChatMessage entries.
 * add finds or creates that table inside its own write transaction, toValuesList converts a
 * conversation's entries back to ChatMessage objects, and remove deletes a stored message by its
 * randomId. All methods share the Realm opened in the constructor until close.
 */
package com.ralvevex.app883.db.repository.chat;

import com.ralvevex.app883.db.RealmUtils;
import com.ralvevex.app883.db.model.chat.RChatMessage;
import com.ralvevex.app883.db.model.chat.RChatRetryMessageTable;
import com.ralvevex.app883.db.repository.OneToManyRepository;
import com.ralvevex.app883.model.chat.ChatMessage;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class ChatRetryMessageTableRepository implements OneToManyRepository<String, ChatMessage> {

    private final Realm mRealm;

    public ChatRetryMessageTableRepository() {
        mRealm = Realm.getDefaultInstance();
    }

    @Override
    public void add(String key, ChatMessage value) {
        Timber.d("add, key " + key + ", value " + value);
        // The transaction opens before the lookup because createObject inside toRealmObject needs
        // it, and the message and table are written together on commit.
        mRealm.beginTransaction();
        Timber.d("add, beginTransaction called");
        RChatRetryMessageTable existingTable = findRChatRetryMessageTable(key);
        Timber.d("add, existingTable " + existingTable);
        if (existingTable == null) {
            RChatRetryMessageTable rNewTable = new RChatRetryMessageTable();
            rNewTable.realmSet$conversationId(key);
            RChatMessage rRetryMessage = (RChatMessage) new RChatMessage().toRealmObject(mRealm, value);
            rNewTable.realmGet$retryMessages().add(rRetryMessage);
            Timber.d("add, execute, retryMessages isManaged " + rNewTable.realmGet$retryMessages().isManaged());
            Timber.d("add, execute, rRetryMessage isManaged " + rRetryMessage.isManaged());
            Timber.d("add, execute, add newTable " + rNewTable);
            // The table built above is unmanaged; copyToRealmOrUpdate stores it together with its
            // list holding the already-managed message.
            mRealm.copyToRealmOrUpdate(rNewTable);
        } else {
            Timber.d("existing table " + existingTable);
            // An existing table is managed, so appending to its list writes directly within the
            // open transaction.
            existingTable.realmGet$retryMessages().add((RChatMessage) new RChatMessage().toRealmObject(mRealm, value));
        }
        mRealm.commitTransaction();
    }

    @Override
    public void remove(ChatMessage value) {
        RealmUtils.remove(mRealm, RChatMessage.class, "randomId", value.randomId());
    }

    @Override
    public void update(ChatMessage value) {

    }

    @Override
    public void close() {
        mRealm.close();
    }

    @Override
    public List<ChatMessage> toValuesList(String key) {
        RChatRetryMessageTable rTable = findRChatRetryMessageTable(key);
        // An unknown key or a missing list yields an empty list, never null.
        List<ChatMessage> retryMessages = new ArrayList<>();
        if ((rTable != null) && (rTable.realmGet$retryMessages() != null)) {
            for (RChatMessage rRetryMessage : (RealmList<RChatMessage>) rTable.realmGet$retryMessages()) {
                retryMessages.add(rRetryMessage.fromRealm(rRetryMessage));
            }
        }
        return retryMessages;
    }

    private RChatRetryMessageTable findRChatRetryMessageTable(String key) {
        return mRealm.where(RChatRetryMessageTable.class).equalTo("conversationId", key).findFirst();
    }
}
