/*
 * Stand-in for Realm Java (io.realm.Realm, realm-android-library 4.x/5.x, which is not served; the served 10.x
 * does not fit the committed code and its native core cannot load under Robolectric). An in-memory database
 * with the members the app calls: the default Realm lives in memory under the path of the app's
 * files/default.realm (a fresh files directory is a fresh database); objects are the app's own model classes
 * (see RealmStore); writes happen in a write transaction that one thread at a time holds.
 */
package io.realm;

import android.content.Context;

import java.io.Closeable;
import java.io.File;
import java.util.IdentityHashMap;

public class Realm implements Closeable {

    private static String defaultPath;

    private final RealmStore store;
    private boolean inTransaction;
    private boolean closed;

    private Realm(RealmStore store) {
        this.store = store;
    }

    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        defaultPath = new File(context.getFilesDir(), "default.realm").getAbsolutePath();
    }

    public static synchronized Realm getDefaultInstance() {
        if (defaultPath == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        // A new instance each call and no thread check; real Realm returns the thread's cached
        // instance and rejects other threads.
        return new Realm(RealmStore.forPath(defaultPath));
    }

    public void beginTransaction() {
        checkOpen();
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        store.writeLock.lock();
        inTransaction = true;
    }

    public void commitTransaction() {
        checkOpen();
        if (!inTransaction) {
            throw new IllegalStateException("Changes cannot be committed outside of a write transaction.");
        }
        inTransaction = false;
        store.writeLock.unlock();
    }

    public <E extends RealmObject> E createObject(Class<E> clazz) {
        checkOpen();
        return store.create(clazz);
    }

    public <E extends RealmObject> E copyToRealm(E object) {
        checkOpen();
        checkNotNull(object);
        store.checkInTransaction();
        return store.copy(object, false, new IdentityHashMap<RealmObject, RealmObject>());
    }

    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        checkOpen();
        checkNotNull(object);
        if (RealmStore.primaryKey(object.getClass()) == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: "
                    + object.getClass().toString());
        }
        store.checkInTransaction();
        return store.copy(object, true, new IdentityHashMap<RealmObject, RealmObject>());
    }

    public void insert(RealmObject object) {
        copyToRealm(object);
    }

    public void delete(Class<? extends RealmObject> clazz) {
        checkOpen();
        store.deleteAll(clazz);
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(store, clazz);
    }

    @Override
    public void close() {
        if (inTransaction && store.writeLock.isHeldByCurrentThread()) {
            inTransaction = false;
            store.writeLock.unlock();
        }
        closed = true;
    }

    private void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    private static void checkNotNull(RealmObject object) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
    }
}
