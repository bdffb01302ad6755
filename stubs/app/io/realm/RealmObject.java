/*
 * Stand-in for Realm Java's io.realm.RealmObject (in-memory io.realm, see Realm.java).
 * A model object is managed once the Realm has created or copied it into its store (RealmStore);
 * the fields of the model class are the stored values.
 */
package io.realm;

public abstract class RealmObject {

    /** The store that manages this object, null while it is unmanaged. */
    transient RealmStore store;

    public final boolean isManaged() {
        return store != null;
    }

    public final void deleteFromRealm() {
        if (store == null) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        store.delete(this);
    }
}
