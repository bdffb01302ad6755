/*
 * Flattens a ChatMessage into one Realm row and rebuilds it, handing nested parts to the other
 * adapters. RChatMember handles the owner, RServerAttachment the attachments, RCoordinates the
 * location's coordinates and RChatCreateMessageMember the members. The location is split into ID,
 * address and coordinates columns. Status and message type are stored as integers and restored
 * only when present. Writing creates managed objects, so it needs an open write transaction.
 */
package com.ralvevex.app883.db.model.chat;

import com.ralvevex.app883.db.RealmUtils;
import com.ralvevex.app883.db.model.RealmConvertAdapter;
import com.ralvevex.app883.db.model.file.RServerAttachment;
import com.ralvevex.app883.db.model.store.RCoordinates;
import com.ralvevex.app883.model.Location;
import com.ralvevex.app883.model.chat.ChatMessage;
import com.ralvevex.app883.model.chat.MessageStatus;
import com.ralvevex.app883.model.chat.MessageType;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;

public class RChatMessage extends RealmObject implements RealmConvertAdapter<ChatMessage> {
    public int id;
    public String body;
    public String conversationId;
    public long createdOn;
    public boolean isOwn;
    public RChatMember owner;
    public String randomId;
    public RealmList<RServerAttachment> attachments;
    public Integer status;
    public Integer messageType;
    public int locationId;
    public String locationAddress;
    public RCoordinates locationCoordinates;
    public RealmList<RChatCreateMessageMember> members;

    @Override
    public RealmObject toRealmObject(Realm realm, ChatMessage src) {
        if (src == null) {
            return null;
        }

        RChatMessage realmMessage = realm.createObject(RChatMessage.class);
        realmMessage.id = src.id();
        realmMessage.body = src.body();
        realmMessage.conversationId = src.conversationId();
        realmMessage.createdOn = src.createdOn();
        realmMessage.isOwn = src.isOwn();
        // A fresh RChatMember serves only as the adapter. A null owner makes toRealmObject return
        // null, which leaves the owner link empty.
        realmMessage.owner = (RChatMember) new RChatMember().toRealmObject(realm, src.owner());
        realmMessage.randomId = src.randomId();
        // Items are appended to the managed row's list, and fillRealmList skips a null source
        // list.
        RealmUtils.fillRealmList(realm, realmMessage.attachments, src.attachments(), new RServerAttachment());
        // The status is stored as the number from status(), and reading it back goes through
        // MessageStatus.fromValue.
        realmMessage.status = src.status() != null ? src.status().status() : null;
        realmMessage.messageType = src.getMessageType() != null ? src.getMessageType().value() : null;
        Location location = src.getLocation();
        // Without a location the ID stays 0 and the address and coordinates stay null.
        if (location != null) {
            realmMessage.locationId = location.getId();
            realmMessage.locationAddress = location.address();
            realmMessage.locationCoordinates =
                    (RCoordinates) new RCoordinates().toRealmObject(realm, location.coordinates());
        }
        RealmUtils.fillRealmList(realm, realmMessage.members, src.members(), new RChatCreateMessageMember());
        return realmMessage;
    }

    @Override
    public ChatMessage fromRealm(RealmObject src) {
        if (src == null) {
            return null;
        }

        RChatMessage realmMessage = (RChatMessage) src;
        ChatMessage message = new ChatMessage();
        message.setId(realmMessage.id);
        message.setBody(realmMessage.body);
        message.setConversationId(realmMessage.conversationId);
        message.setCreatedOn(realmMessage.createdOn);
        message.setIsOwn(realmMessage.isOwn);
        if (realmMessage.owner != null) {
            // The stored owner row serves as its own adapter.
            message.setOwner(realmMessage.owner.fromRealm(realmMessage.owner));
        }
        message.setRandomId(realmMessage.randomId);
        // createListFromRealmList gives an empty list, never null, when no attachments are stored.
        message.setAttachments(RealmUtils.createListFromRealmList(realmMessage.attachments, new RServerAttachment()));
        if (realmMessage.status != null) {
            message.setStatus(MessageStatus.fromValue(realmMessage.status));
        }
        if (realmMessage.messageType != null) {
            message.setMessageType(MessageType.fromValue(realmMessage.messageType));
        }
        // On read, the address decides whether a location exists: a row whose address is null
        // yields a message without a location, even if an ID or coordinates were stored.
        if (realmMessage.locationAddress != null) {
            // The second constructor argument is null here, and the coordinates are set separately
            // just below when stored.
            Location location = new Location(realmMessage.locationAddress, null);
            location.setId(realmMessage.locationId);
            if (realmMessage.locationCoordinates != null) {
                location.setCoordinates(realmMessage.locationCoordinates.fromRealm(realmMessage.locationCoordinates));
            }
            message.setLocation(location);
        }
        // As with attachments, the members list comes back empty rather than null when nothing is
        // stored.
        message.setMembers(RealmUtils.createListFromRealmList(realmMessage.members, new RChatCreateMessageMember()));
        return message;
    }
}
