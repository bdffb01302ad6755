/*
 * A serializable latitude and longitude pair, read by Gson from "latitude" and "longitude" and
 * changeable afterwards through the setters.
 */
package com.ralvevex.app883.model.about;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Coordinates implements Serializable {

    private static final long serialVersionUID = 6310987256046519847L;

    @SerializedName("latitude")
    private double mLatitude;

    @SerializedName("longitude")
    private double mLongitude;

    /**
     * Leaves both values at 0.0, which is also what Gson keeps for a key the JSON lacks.
     */
    public Coordinates() {
    }

    public Coordinates(double latitude, double longitude) {
        mLatitude = latitude;
        mLongitude = longitude;
    }

    public double latitude() {
        return mLatitude;
    }

    public void setLatitude(double latitude) {
        this.mLatitude = latitude;
    }

    public double longitude() {
        return mLongitude;
    }

    public void setLongitude(double longitude) {
        this.mLongitude = longitude;
    }

    /**
     * For new Coordinates(1.5, 2.0) this prints "Coordinates, latitude<1.5>, longitude<2.0>".
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(Coordinates.class.getSimpleName())
                .append(", latitude<").append(mLatitude)
                .append(">, longitude<").append(mLongitude).append(">");
        return builder.toString();
    }
}
