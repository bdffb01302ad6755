/*
 * Stand-in for Realm Java's io.realm.internal.RealmObjectProxy (in-memory io.realm, see Realm.java).
 * Real Realm hands out generated proxy subclasses that implement this interface; the stand-in keeps the
 * model classes themselves as managed objects, so no object here is a proxy and the models'
 * `instanceof RealmObjectProxy` tests are false.
 */
package io.realm.internal;

public interface RealmObjectProxy {

    void realm$injectObjectContext();
}
