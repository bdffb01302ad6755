/*
 * Gson-mapped and Serializable postal address with country, city, street address and zip code,
 * each with a getter and setter. Account and AppProfile both nest it under their "address" key, so
 * changing a key here changes how both are parsed.
 */
package com.ralvevex.app883.model.account;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AccountAddress implements Serializable {

    /**
     * Fixed, so serialized Account graphs that contain an address stay readable after compatible
     * class changes.
     */
    private static final long serialVersionUID = -4588184928066979203L;

    @SerializedName("country")
    private String mCountry;

    @SerializedName("city")
    private String mCity;

    @SerializedName("address")
    private String mAddress;

    /**
     * The JSON key is "zip", while Java calls it the zip code.
     */
    @SerializedName("zip")
    private String mZipCode;

    public String country() {
        return mCountry;
    }

    public void setCountry(String country) {
        this.mCountry = country;
    }

    public String city() {
        return mCity;
    }

    public void setCity(String city) {
        this.mCity = city;
    }

    public String address() {
        return mAddress;
    }

    public void setAddress(String address) {
        this.mAddress = address;
    }

    public String zipCode() {
        return mZipCode;
    }

    public void setZipCode(String zipCode) {
        this.mZipCode = zipCode;
    }

    /**
     * Debug text listing all four fields, each wrapped in angle brackets.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(AccountAddress.class.getSimpleName())
                .append(", country<").append(mCountry)
                .append(">, city<").append(mCity)
                .append(">, address<").append(mAddress)
                .append(">, zipCode<").append(mZipCode)
                .append(">");
        return builder.toString();
    }

}
