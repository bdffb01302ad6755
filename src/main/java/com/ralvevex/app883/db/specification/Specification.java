/*
 * Empty common type under which query objects such as RealmSpecification are grouped.
 */
package com.ralvevex.app883.db.specification;

public interface Specification {
    
    // marker interface
    
}
