/*
 * Contract for storing many values under one key, reading them back per key, and closing when
 * done.
 */
package com.ralvevex.app883.db.repository;

import java.io.Closeable;
import java.util.List;

public interface OneToManyRepository<K, V> extends Closeable {

    void add(K key, V value);

    void remove(V value);

    void update(V value);

    List<V> toValuesList(K key);
}
