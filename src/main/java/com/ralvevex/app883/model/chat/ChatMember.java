/*
 * Represents a conversation participant, read from JSON by Gson or built in code, with an id,
 * names, an image name and a member type, all mutable through setters. The no-argument constructor
 * leaves every field at its default, so the id is 0 and the type is null until set. The
 * two-argument form, which ChatCreateMessage uses for retry messages, sets only the id and the
 * type.
 */
package com.ralvevex.app883.model.chat;

import com.ralvevex.app883.util.NameUtils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ChatMember implements Serializable {

    @SerializedName("id")
    private int mId;

    @SerializedName("imageName")
    private String mImageName;

    @SerializedName("firstName")
    private String mFirstName;

    @SerializedName("lastName")
    private String mLastName;

    @SerializedName("memberType")
    private MemberType mMemberType;

    public ChatMember(int id, MemberType type) {
        mId = id;
        mMemberType = type;
    }

    public ChatMember() {
    }

    public int id() {
        return mId;
    }

    public void setId(int id) {
        mId = id;
    }

    public String imageName() {
        return mImageName;
    }

    public void setImageName(String imageName) {
        mImageName = imageName;
    }

    public String firstName() {
        return mFirstName;
    }

    public void setFirstName(String firstName) {
        mFirstName = firstName;
    }

    public String lastName() {
        return mLastName;
    }

    public void setLastName(String lastName) {
        mLastName = lastName;
    }

    /**
     * It is built on each call from the current names, so a change made through a setter shows up
     * at once.
     */
    public String fullName() {
        return NameUtils.buildFullName(mFirstName, mLastName);
    }

    public MemberType memberType() {
        return mMemberType;
    }

    public void setMemberType(MemberType memberType) {
        mMemberType = memberType;
    }

}
