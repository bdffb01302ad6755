/*
 * Holds one staff member on an appointment: a name, an image name and a comment. Gson fills the
 * three strings, and they can only be read back.
 */
package com.ralvevex.app883.model.history.appointment;

import com.google.gson.annotations.SerializedName;

public class AppointmentStaff {

    @SerializedName("name")                     private String mName;
    @SerializedName("imageName")                private String mImageName;
    @SerializedName("comment")                  private String mComment;

    public String getName() {
        return mName;
    }

    public String getImageName() {
        return mImageName;
    }

    public String getComment() {
        return mComment;
    }
}
