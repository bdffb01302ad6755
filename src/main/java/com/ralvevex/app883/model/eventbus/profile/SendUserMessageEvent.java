/*
 * Holds one UserProfile fixed at construction and returned by userProfile; the field is final and
 * null is not rejected.
 */
package com.ralvevex.app883.model.eventbus.profile;

import com.ralvevex.app883.model.account.UserProfile;

public class SendUserMessageEvent {
    private final UserProfile mUserProfile;

    public SendUserMessageEvent(UserProfile userProfile) {
        mUserProfile = userProfile;
    }

    public UserProfile userProfile() {
        return mUserProfile;
    }

}
