/*
 * Converts an editable feed post between its plain model and a Realm row, copying id, text and
 * attachments each way; both directions return null for null input.
 */
package com.ralvevex.app883.db.model.feed;

import com.ralvevex.app883.db.RealmUtils;
import com.ralvevex.app883.db.model.RealmConvertAdapter;
import com.ralvevex.app883.db.model.file.RServerAttachment;
import com.ralvevex.app883.model.feed.EditFeedModel;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;

public class REditFeedModel extends RealmObject implements RealmConvertAdapter<EditFeedModel> {
    public int id;
    public String text;
    public RealmList<RServerAttachment> attachments;

    @Override
    public RealmObject toRealmObject(Realm realm, EditFeedModel src) {
        if(src == null) {
            return null;
        }

        // createObject makes a new managed row, so this must run inside an open write transaction;
        // the receiver instance itself is not used.
        REditFeedModel realmModel = realm.createObject(REditFeedModel.class);
        realmModel.id = src.id();
        realmModel.text = src.text();
        // Attachments are copied one by one into the managed list through RealmUtils, with a blank
        // RServerAttachment given for the element type.
        RealmUtils.fillRealmList(realm, realmModel.attachments, src.attachments(), new RServerAttachment());
        return realmModel;
    }

    @Override
    public EditFeedModel fromRealm(RealmObject src) {
        if(src == null) {
            return null;
        }

        // Any other RealmObject type here throws ClassCastException.
        REditFeedModel realmModel = (REditFeedModel) src;
        EditFeedModel model = new EditFeedModel();
        model.setId(realmModel.id);
        model.setText(realmModel.text);
        model.setAttachments(RealmUtils.createListFromRealmList(realmModel.attachments, new RServerAttachment()));
        return model;
    }
}
