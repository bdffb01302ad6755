/*
 * Maps a member of a chat-creation message to a Realm row holding its ID and its member type as a
 * nullable integer, and maps such a row back. A null member type stays null in both directions,
 * and a null source yields null.
 */
package com.ralvevex.app883.db.model.chat;

import com.ralvevex.app883.db.model.RealmConvertAdapter;
import com.ralvevex.app883.model.chat.ChatCreateMessage;
import com.ralvevex.app883.model.chat.MemberType;

import io.realm.Realm;
import io.realm.RealmObject;

public class RChatCreateMessageMember extends RealmObject implements RealmConvertAdapter<ChatCreateMessage.Member> {
    public Integer id;
    public Integer memberType;

    @Override
    public RealmObject toRealmObject(Realm realm, ChatCreateMessage.Member src) {
        if (src == null) {
            return null;
        }

        RChatCreateMessageMember realmMember = realm.createObject(RChatCreateMessageMember.class);
        realmMember.id = src.id();
        // The enum is stored by its value, so reading it back relies on MemberType.fromValue
        // accepting the same number.
        realmMember.memberType = src.memberType() != null ? src.memberType().value() : null;
        return realmMember;
    }

    @Override
    public ChatCreateMessage.Member fromRealm(RealmObject src) {
        if (src == null) {
            return null;
        }

        RChatCreateMessageMember realmMember = (RChatCreateMessageMember) src;
        MemberType memberType = realmMember.memberType != null ? MemberType.fromValue(realmMember.memberType) : null;
        // The ID is a nullable Integer here too, so a missing ID is handed to the Member
        // constructor as null.
        return new ChatCreateMessage.Member(realmMember.id, memberType);
    }
}
