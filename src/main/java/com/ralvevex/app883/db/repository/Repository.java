/*
 * Base for single-type repositories. add and remove must be implemented, while update does nothing
 * and first, toList and query return null unless a subclass overrides them.
 */
package com.ralvevex.app883.db.repository;

import com.ralvevex.app883.db.specification.Specification;

import java.io.Closeable;
import java.util.List;

public abstract class Repository<T> implements Closeable {

    public abstract void add(T t);

    public abstract void remove(T t);

    public void update(T t) {
        // do nothing
    }

    public T first() {
        return null;
    }

    public List<T> toList() {
        return null;
    }

    public List<T> query(Specification specification) {
        return null;
    }
}
