/*
 * Gson-mapped and Serializable notification about another user's action: avatar, names, action
 * text and time. fullName delegates to NameUtils.buildFullName, and createMocked fills instances
 * with fixed sample values. No serialVersionUID is declared, so Java computes one from the shape
 * of the class.
 */
package com.ralvevex.app883.model.account;

import com.ralvevex.app883.util.NameUtils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MyNotificationModel implements Serializable {

    @SerializedName("userAvatarName")
    private String mUserAvatarName;

    @SerializedName("firstName")
    private String mFirstName;

    @SerializedName("lastName")
    private String mLastName;

    @SerializedName("action")
    private String mAction;

    /**
     * Boxed Long, so a missing "actionTime" key leaves it null rather than 0, and callers that
     * unbox it must handle that case.
     */
    @SerializedName("actionTime")
    private Long mActionTime;

    public String getUserAvatarName() {
        return mUserAvatarName;
    }

    public String firstName() {
        return mFirstName;
    }

    public String lastName() {
        return mLastName;
    }

    public String fullName() {
        return NameUtils.buildFullName(mFirstName, mLastName);
    }

    public String getAction() {
        return mAction;
    }

    public Long getActionTime() {
        return mActionTime;
    }

    /**
     * Builds numberOfNotifies entries with the same avatar and names. Action times start at the
     * current clock and step by 1000 ms per index, so the third entry is now plus 2000. The action
     * text embeds the requested count, so every entry gets the same text. A count of zero or less
     * gives an empty list.
     */
    public static List<MyNotificationModel> createMocked(int numberOfNotifies) {
        List<MyNotificationModel> list = new ArrayList<>();

        for (int i = 0; i < numberOfNotifies; ++i) {
            MyNotificationModel notifyModel = new MyNotificationModel();
            notifyModel.mUserAvatarName = "g8v0u1msi8t2v2pxjju90ongiv5lt5bawu45mtds2ur7p.jpeg";
            notifyModel.mFirstName = "FirstName";
            notifyModel.mLastName = "LastName";
            notifyModel.mAction = "had a test " + numberOfNotifies + "times";
            notifyModel.mActionTime = System.currentTimeMillis() + i * 1000;

            list.add(notifyModel);
        }

        return list;
    }

}
