/*
 * Stand-in for Realm Java's io.realm.RealmQuery (in-memory io.realm, see Realm.java): conditions on the
 * fields of a model class, named as the class declares them, checked against the objects of its table.
 */
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class RealmQuery<E extends RealmObject> {

    private final RealmStore store;
    private final Class<E> clazz;
    private final List<Field> fields = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();

    RealmQuery(RealmStore store, Class<E> clazz) {
        this.store = store;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return condition(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return condition(fieldName, value);
    }

    public E findFirst() {
        List<E> found = find();
        return found.isEmpty() ? null : found.get(0);
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(store, find());
    }

    private RealmQuery<E> condition(String fieldName, Object value) {
        Field field = RealmStore.field(clazz, fieldName);
        if (field == null) {
            throw new IllegalArgumentException(String.format("Invalid query: field '%s' not found in class '%s'.",
                    fieldName, clazz.getSimpleName()));
        }
        fields.add(field);
        values.add(value);
        return this;
    }

    /**
     * No check that the Realm is open or on its thread; Realm throws IllegalStateException in
     * either case.
     */
    private List<E> find() {
        List<E> found = new ArrayList<>();
        for (E object : store.objects(clazz)) {
            if (matches(object)) {
                found.add(object);
            }
        }
        return found;
    }

    private boolean matches(E object) {
        for (int i = 0; i < fields.size(); i++) {
            Object actual = RealmStore.get(fields.get(i), object);
            Object expected = values.get(i);
            // A value of the wrong type for the field just fails to match here; Realm itself
            // throws IllegalArgumentException on such a mismatch.
            if (actual instanceof Number && expected instanceof Number) {
                if (((Number) actual).longValue() != ((Number) expected).longValue()) {
                    return false;
                }
            } else if (actual == null ? expected != null : !actual.equals(expected)) {
                return false;
            }
        }
        return true;
    }
}
