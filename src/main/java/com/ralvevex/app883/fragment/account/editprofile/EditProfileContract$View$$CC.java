/*
 * Static no-op bodies for two View methods, each taking the view instance as _this and doing
 * nothing.
 */
package com.ralvevex.app883.fragment.account.editprofile;

import java.util.List;

public abstract class EditProfileContract$View$$CC {
    public static void onPasswordChanged(EditProfileContract.View _this) {
    }

    public static void initBirthAdapters(EditProfileContract.View _this, List days, List months, List years) {
    }
}
