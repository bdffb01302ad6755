/*
 * Serializable user record holding an id, a user name and an image name. Gson fills it from the
 * JSON keys named in SerializedName, and it offers plain getters and setters.
 */
package com.ralvevex.app883.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Owner implements Serializable {

	/**
	 * A fixed serialVersionUID keeps earlier serialized Owner objects readable as long as the
	 * fields stay compatible.
	 */
	private static final long serialVersionUID = -8582294137399292245L;

	@SerializedName("id")
    private int mId;
    @SerializedName("userName")
    private String mUserName;
    @SerializedName("imageName")
    private String mImageName;

    public int id() {
        return mId;
    }

    public void setId(int id) {
        mId = id;
    }

    public String userName() {
        return mUserName;
    }

    public void setUserName(String userName) {
        mUserName = userName;
    }

    public String imageName() {
        return mImageName;
    }

    public void setImageName(String imageName) {
        mImageName = imageName;
    }

    @Override
    public String toString() {
        // For id 7, user name "u1" and image "a.png" this gives "Owner, mId<7> userName<u1>,
        // mImageName<a.png>".
        StringBuilder sb = new StringBuilder();
        sb.append(Owner.class.getSimpleName())
                .append(", mId<").append(mId).append(">")
                .append(" userName<").append(mUserName).append(">")
                .append(", mImageName<").append(mImageName).append(">");
        return sb.toString();
    }
}
