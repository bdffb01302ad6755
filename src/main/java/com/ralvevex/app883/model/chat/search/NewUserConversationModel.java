/*
 * Holds one user entry from chat search, with fields filled by Gson from the JSON keys shown. It
 * reports view type 1, so lists can show it apart from conversation items, which report 0.
 */
package com.ralvevex.app883.model.chat.search;

import com.ralvevex.app883.util.NameUtils;
import com.google.gson.annotations.SerializedName;

public class NewUserConversationModel extends BaseChatSearchModel {
    
    @SerializedName("firstName")
    private String mFirstName;
    
    @SerializedName("id")
    private int mId;
    
    @SerializedName("imageName")
    private String mImageName;
    
    @SerializedName("lastName")
    private String mLastName;
    
    @SerializedName("memberType")
    private int mMemberType;

    /**
     * Joins first and last name through NameUtils.buildFullName, so how a null or empty part is
     * handled depends on that helper.
     */
    public String getFullName() {
        return NameUtils.buildFullName(mFirstName, mLastName);
    }

    public String getFirstName() {
        return mFirstName;
    }

    public void setFirstName(String firstName) {
        mFirstName = firstName;
    }

    public int getId() {
        return mId;
    }

    public void setId(int id) {
        mId = id;
    }

    public String getImageName() {
        return mImageName;
    }

    public void setImageName(String imageName) {
        mImageName = imageName;
    }

    public String getLastName() {
        return mLastName;
    }

    public void setLastName(String lastName) {
        mLastName = lastName;
    }

    public int getMemberType() {
        return mMemberType;
    }

    public void setMemberType(int memberType) {
        mMemberType = memberType;
    }

    @Override
    public int getViewType() {
        // Pairs with ChatConversationModel's 0 to select the row layout.
        return 1;
    }
}
