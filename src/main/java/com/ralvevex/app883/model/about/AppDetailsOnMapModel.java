/*
 * Minimal Gson-mapped record of an id, a name and a list of locations; the fields are
 * package-private, so code in this package can also write them directly.
 */
package com.ralvevex.app883.model.about;

import com.ralvevex.app883.model.Location;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AppDetailsOnMapModel {
    @SerializedName("id")
    int mId;

    @SerializedName("name")
    String mName;

    @SerializedName("locations")
    List<Location> mLocations;

    public int id() {
        return mId;
    }

    public String name() {
        return mName;
    }

    public List<Location> locations() {
        return mLocations;
    }
}
