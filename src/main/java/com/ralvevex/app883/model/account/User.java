/*
 * Final, Gson-mapped user with an id, image, names, email and phone, all editable through setters.
 * An instance can be parsed from JSON or copied from a UserProfile with fromUserProfile. fullName
 * delegates to NameUtils.buildFullName.
 */
package com.ralvevex.app883.model.account;

import com.ralvevex.app883.util.NameUtils;
import com.google.gson.annotations.SerializedName;

public final class User {

    @SerializedName("id")
    private int id;

    @SerializedName("imageName")
    private String imageName;

    @SerializedName("firstName")
    private String firstName;

    @SerializedName("lastName")
    private String lastName;

    @SerializedName("email")
    private String email;

    @SerializedName("phoneNumber")
    private String phoneNumber;

    /**
     * Copies only the id, the image name and both names; email and phone stay null unless they are
     * set afterwards. A null profile throws NullPointerException, because its methods are called
     * directly.
     */
    public static User fromUserProfile(UserProfile userProfile) {
        User user = new User();
        user.id = userProfile.id();
        user.imageName = userProfile.imageName();
        user.firstName = userProfile.firstName();
        user.lastName = userProfile.lastName();
        return user;
    }

    public int id() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String imageName() {
        return imageName;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public String firstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String lastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String fullName() {
        return NameUtils.buildFullName(firstName, lastName);
    }

    public String email() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String phoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
