/*
 * Stores a file's image name, video name and media size in Realm and rebuilds a GeekFile from it.
 * The media size is handed to RMediaSize, so saving one file with a size writes two linked rows.
 */
package com.ralvevex.app883.db.model.mycart;

import com.ralvevex.app883.db.model.RealmConvertAdapter;
import com.ralvevex.app883.db.model.file.RMediaSize;
import com.ralvevex.app883.model.file.GeekFile;

import io.realm.Realm;
import io.realm.RealmObject;

public class RGeekFile extends RealmObject implements RealmConvertAdapter<GeekFile> {

    private String mImageName;
    private String mVideoName;
    private RMediaSize mMediaSize;

    @Override
    public RealmObject toRealmObject(Realm realm, GeekFile realObject) {
        if (realObject == null) {
            return null;
        }
        
        RGeekFile rGeekFile = realm.createObject(RGeekFile.class);
        rGeekFile.mImageName = realObject.imageName();
        rGeekFile.mVideoName = realObject.videoName();
        // RMediaSize returns null for a null media size, which leaves this link empty; the null
        // check in fromRealm depends on that.
        rGeekFile.mMediaSize = (RMediaSize)new RMediaSize().toRealmObject(realm, realObject.mediaSize());
        return rGeekFile;
    }
    
    @Override
    public GeekFile fromRealm(RealmObject obj) {
        if (obj == null) {
            return null;
        }

        RGeekFile rGeekFile = (RGeekFile)obj;
        GeekFile file = new GeekFile();
        file.setImageName(rGeekFile.mImageName);
        file.setVideoName(rGeekFile.mVideoName);
        if (rGeekFile.mMediaSize != null) {
            // The stored RMediaSize serves both as the converter and as the data passed in.
            file.setMediaSize(rGeekFile.mMediaSize.fromRealm(rGeekFile.mMediaSize));
        }
        return file;
    }
}
