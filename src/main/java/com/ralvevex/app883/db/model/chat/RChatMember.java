/*
 * Persists a chat member's ID, image name, first and last name and member type in Realm, and turns
 * such a row back into a ChatMember. The member type is stored as its integer value and is
 * restored through MemberType.fromValue only when present.
 */
package com.ralvevex.app883.db.model.chat;

import com.ralvevex.app883.db.model.RealmConvertAdapter;
import com.ralvevex.app883.model.chat.ChatMember;
import com.ralvevex.app883.model.chat.MemberType;

import io.realm.Realm;
import io.realm.RealmObject;

public class RChatMember extends RealmObject implements RealmConvertAdapter<ChatMember> {
    public int id;
    public String imageName;
    public String firstName;
    public String lastName;
    public Integer memberType;

    @Override
    public RealmObject toRealmObject(Realm realm, ChatMember src) {
        if (src == null) {
            return null;
        }

        // This creates a managed row, so a write transaction must already be open.
        RChatMember realmMember = realm.createObject(RChatMember.class);
        realmMember.id = src.id();
        realmMember.imageName = src.imageName();
        realmMember.firstName = src.firstName();
        realmMember.lastName = src.lastName();
        // A null member type is stored as null instead of a number.
        realmMember.memberType = src.memberType() != null ? src.memberType().value() : null;
        return realmMember;
    }

    @Override
    public ChatMember fromRealm(RealmObject src) {
        if (src == null) {
            return null;
        }

        RChatMember realmMember = (RChatMember) src;
        ChatMember member = new ChatMember();
        member.setId(realmMember.id);
        member.setImageName(realmMember.imageName);
        member.setFirstName(realmMember.firstName);
        member.setLastName(realmMember.lastName);
        // When the stored type is null the setter is skipped, and the ChatMember keeps whatever
        // member type it starts with.
        if (realmMember.memberType != null) {
            member.setMemberType(MemberType.fromValue(realmMember.memberType));
        }
        return member;
    }
}
