/*
 * Maps a feed post between the plain FeedModel and a Realm row, storing its owner as a nested row
 * and its attachments as a list. toRealmObject creates a managed row for the post and another for
 * the owner, so it must run inside a write transaction. fromRealm rebuilds plain objects from the
 * stored rows. The instance these methods are called on serves only as a converter.
 */
package com.ralvevex.app883.db.model.feed;

import com.ralvevex.app883.db.RealmUtils;
import com.ralvevex.app883.db.model.RealmConvertAdapter;
import com.ralvevex.app883.db.model.file.RServerAttachment;
import com.ralvevex.app883.model.feed.FeedModel;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;

public class RFeedModel extends RealmObject implements RealmConvertAdapter<FeedModel> {
    public int id;
    public String text;
    public long createdOn;
    public int ownerType;
    public Integer productId;
    public boolean isFixed;
    public RFeedOwner feedOwner;
    public boolean isLiked;
    public int likesCount;
    public int commentsCount;
    public RealmList<RServerAttachment> attachments;

    public RFeedModel() {
    }

    @Override
    public RealmObject toRealmObject(Realm realm, FeedModel src) {
        if(src == null) {
            return null;
        }

        RFeedModel realmModel = realm.createObject(RFeedModel.class);
        realmModel.id = src.id();
        // The plain model's description is stored under text and read back into it by fromRealm.
        realmModel.text = src.getDescription();
        realmModel.createdOn = src.getCreatedOn();
        realmModel.ownerType = src.ownerType();
        realmModel.isFixed = src.isFixed();
        // RFeedOwner returns null for a null owner, leaving feedOwner null.
        realmModel.feedOwner = (RFeedOwner) new RFeedOwner().toRealmObject(realm, src.owner());
        realmModel.isLiked = src.isLiked();
        realmModel.likesCount = src.likesCount();
        realmModel.commentsCount = src.commentsCount();
        RealmUtils.fillRealmList(realm, realmModel.attachments, src.attachments(), new RServerAttachment());
        return realmModel;
    }

    @Override
    public FeedModel fromRealm(RealmObject src) {
        if(src == null) {
            return null;
        }

        // Throws ClassCastException if src is not an RFeedModel.
        RFeedModel realmModel = (RFeedModel) src;
        FeedModel model = new FeedModel();
        model.setId(realmModel.id);
        model.setDescription(realmModel.text);
        model.setCreatedOn(realmModel.createdOn);
        model.setOwnerType(realmModel.ownerType);
        model.setIsFixed(realmModel.isFixed);
        RFeedOwner feedOwner = realmModel.feedOwner;
        // The null check avoids calling fromRealm on a null receiver; the stored owner row itself
        // does the conversion.
        model.setFeedOwner(feedOwner == null ? null : feedOwner.fromRealm(realmModel.feedOwner));
        model.setIsLiked(realmModel.isLiked);
        model.setLikesCount(realmModel.likesCount);
        model.setCommentsCount(realmModel.commentsCount);
        model.setAttachments(RealmUtils.createListFromRealmList(realmModel.attachments, new RServerAttachment()));
        return model;
    }
}
