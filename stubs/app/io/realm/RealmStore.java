/*
 * Stand-in for Realm Java's storage core (the native librealm and the generated proxies), part of the
 * in-memory io.realm (see Realm.java): the objects of one Realm file, kept in memory as the model objects
 * themselves. Their persisted fields (not static, transient or @Ignore) are read and written by reflection;
 * a @PrimaryKey field makes objects unique per key; deleting an object removes it from the lists and links
 * of the other objects, as Realm does.
 */
package io.realm;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

final class RealmStore {

    private static final Map<String, RealmStore> STORES = new HashMap<>();
    private static final Map<Class<?>, List<Field>> FIELDS = new HashMap<>();

    /** Held by the thread that is in a write transaction. */
    final ReentrantLock writeLock = new ReentrantLock();
    private final Map<Class<?>, List<RealmObject>> tables = new HashMap<>();

    private RealmStore() {
    }

    /**
     * Each path gets one store in this static map, and the store lasts only as long as the
     * process. Nothing is written to the file, so the objects are gone after a restart, unlike
     * Realm, which keeps them on disk.
     */
    static synchronized RealmStore forPath(String path) {
        RealmStore store = STORES.get(path);
        if (store == null) {
            store = new RealmStore();
            STORES.put(path, store);
        }
        return store;
    }

    void checkInTransaction() {
        if (!writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    /**
     * The result is a new list copied at call time, so objects added or deleted later do not show
     * in it. Realm's own query results are live and follow each write.
     */
    synchronized <E extends RealmObject> List<E> objects(Class<E> clazz) {
        List<E> objects = new ArrayList<>();
        List<RealmObject> table = tables.get(clazz);
        if (table != null) {
            for (RealmObject object : table) {
                objects.add(clazz.cast(object));
            }
        }
        return objects;
    }

    <E extends RealmObject> E create(Class<E> clazz) {
        checkInTransaction();
        if (primaryKey(clazz) != null) {
            throw new IllegalArgumentException("'" + clazz.getSimpleName()
                    + "' has a primary key, use 'createObject(Class<E>, Object)' instead.");
        }
        E object = newInstance(clazz);
        add(object);
        return object;
    }

    /** Copies an object graph into this store; objects it already manages are kept as they are. */
    @SuppressWarnings("unchecked")
    <E extends RealmObject> E copy(E object, boolean update, Map<RealmObject, RealmObject> copied) {
        if (object == null || object.store == this) {
            return object;
        }
        RealmObject done = copied.get(object);
        if (done != null) {
            return (E) done;
        }
        Class<E> clazz = (Class<E>) object.getClass();
        E target = null;
        Field primaryKey = primaryKey(clazz);
        if (primaryKey != null) {
            Object key = get(primaryKey, object);
            target = find(clazz, primaryKey, key);
            if (target != null && !update) {
                throw new IllegalArgumentException("Primary key value already exists: " + key + " .");
            }
        }
        boolean created = target == null;
        if (created) {
            target = newInstance(clazz);
        }
        copied.put(object, target);
        for (Field field : fields(clazz)) {
            Object value = get(field, object);
            if (value instanceof RealmObject) {
                set(field, target, copy((RealmObject) value, update, copied));
            } else if (RealmList.class.isAssignableFrom(field.getType())) {
                RealmList<Object> list = (RealmList<Object>) get(field, target);
                list.items.clear();
                if (value != null) {
                    for (Object item : (List<Object>) value) {
                        list.items.add(item instanceof RealmObject ? copy((RealmObject) item, update, copied) : item);
                    }
                }
            } else {
                set(field, target, value);
            }
        }
        if (created) {
            add(target);
        }
        return target;
    }

    void delete(RealmObject object) {
        checkInTransaction();
        synchronized (this) {
            if (!removeFrom(tables.get(object.getClass()), object)) {
                throw new IllegalStateException(
                        "Object is no longer valid to operate on. Was it deleted by another thread?");
            }
            for (List<RealmObject> table : tables.values()) {
                for (RealmObject owner : table) {
                    for (Field field : fields(owner.getClass())) {
                        Object value = get(field, owner);
                        if (value == object) {
                            set(field, owner, null);
                        } else if (value instanceof RealmList) {
                            removeFrom(((RealmList<?>) value).items, object);
                        }
                    }
                }
            }
        }
    }

    void deleteAll(Class<? extends RealmObject> clazz) {
        checkInTransaction();
        for (RealmObject object : objects(clazz)) {
            delete(object);
        }
    }

    private synchronized void add(RealmObject object) {
        object.store = this;
        List<RealmObject> table = tables.get(object.getClass());
        if (table == null) {
            table = new ArrayList<>();
            tables.put(object.getClass(), table);
        }
        table.add(object);
    }

    /**
     * A key is found by walking every object of the class and comparing values with equals,
     * whereas Realm looks primary keys up in an index.
     */
    private <E extends RealmObject> E find(Class<E> clazz, Field field, Object key) {
        for (E object : objects(clazz)) {
            Object value = get(field, object);
            if (value == null ? key == null : value.equals(key)) {
                return object;
            }
        }
        return null;
    }

    /** A new instance of a model class whose list fields are managed lists of this store. */
    private <E extends RealmObject> E newInstance(Class<E> clazz) {
        E object;
        try {
            Constructor<E> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            object = constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not create an instance of " + clazz.getName(), e);
        }
        for (Field field : fields(clazz)) {
            if (RealmList.class.isAssignableFrom(field.getType())) {
                RealmList<Object> list = new RealmList<>();
                list.store = this;
                set(field, object, list);
            }
        }
        return object;
    }

    private static boolean removeFrom(List<?> list, Object object) {
        boolean removed = false;
        if (list != null) {
            for (Iterator<?> iterator = list.iterator(); iterator.hasNext(); ) {
                if (iterator.next() == object) {
                    iterator.remove();
                    removed = true;
                }
            }
        }
        return removed;
    }

    static synchronized List<Field> fields(Class<?> clazz) {
        List<Field> fields = FIELDS.get(clazz);
        if (fields == null) {
            fields = new ArrayList<>();
            for (Class<?> c = clazz; c != null && c != RealmObject.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers)
                            || field.isAnnotationPresent(Ignore.class)) {
                        continue;
                    }
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
            FIELDS.put(clazz, fields);
        }
        return fields;
    }

    static Field field(Class<?> clazz, String name) {
        for (Field field : fields(clazz)) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        return null;
    }

    static Field primaryKey(Class<?> clazz) {
        for (Field field : fields(clazz)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    static Object get(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
