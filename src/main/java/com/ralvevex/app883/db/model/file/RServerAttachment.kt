/*
 * Stores a ServerAttachment in Realm and converts it in both directions. toRealmObject creates a
 * managed object in the given Realm and copies the fields into it. The nested media size goes
 * through RMediaSize. fromRealm builds a new plain ServerAttachment from a stored one.
 */
package com.ralvevex.app883.db.model.file

import com.ralvevex.app883.db.model.RealmConvertAdapter
import com.ralvevex.app883.model.file.ServerAttachment
import io.realm.Realm
import io.realm.RealmObject

open class RServerAttachment : RealmObject(), RealmConvertAdapter<ServerAttachment> {

    var fileName: String? = null
    var displayName: String? = null
    var thumbnail: String? = null
    var type: Int = 0
    var length: Long = 0
    var mediaSize: RMediaSize? = null

    override fun toRealmObject(realm: Realm, source: ServerAttachment?): RealmObject? {
        if (source == null) return null

        // Realm's createObject requires the caller to be inside a write transaction on this realm.
        val rAttachment = realm.createObject(RServerAttachment::class.java)
        rAttachment?.let {
            it.fileName = source.fileName
            it.displayName = source.displayName
            it.thumbnail = source.thumbnail
            // A null type or length is stored as 0, so reading the object back yields 0, not null.
            it.type = source.type ?: 0
            it.length = source.length ?: 0
            it.mediaSize = RMediaSize().toRealmObject(realm, source.mediaSize) as RMediaSize?
        }
        return rAttachment
    }

    override fun fromRealm(source: RealmObject?): ServerAttachment? {
        if (source == null) return null

        // Throws ClassCastException if given any other RealmObject subclass.
        val rAttachment = source as RServerAttachment
        val dataObject = ServerAttachment()
        dataObject.fileName = rAttachment.fileName
        dataObject.displayName = rAttachment.displayName
        dataObject.thumbnail = rAttachment.thumbnail
        dataObject.type = rAttachment.type
        dataObject.length = rAttachment.length
        // A missing media size stays null in the result.
        dataObject.mediaSize = rAttachment.mediaSize?.fromRealm(rAttachment.mediaSize)
        return dataObject
    }
}
