/*
 * Holds id, user name, photo and cover photo as a Realm row, exposed through getters and setters
 * over public fields, with no conversion to a plain model.
 */
package com.ralvevex.app883.db.model.feed;

import io.realm.RealmObject;

public class REditOwnerModel extends RealmObject {
    public int id;
    public String userName;
    public String photo;
    public String coverPhoto;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * The name accessors read and write the userName field.
     */
    public String getName() {
        return userName;
    }

    public void setName(String name) {
        this.userName = name;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getCoverPhoto() {
        return coverPhoto;
    }

    public void setCoverPhoto(String coverPhoto) {
        this.coverPhoto = coverPhoto;
    }
}
