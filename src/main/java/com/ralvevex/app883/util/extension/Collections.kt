package com.ralvevex.app883.util.extension

// Returns a non-null marker when func was invoked, null otherwise
fun <E, T: Collection<E>> T?.withNotNullNorEmpty(func: (T) -> Unit): Any? {
    if (this != null && this.isNotEmpty()) {
        func(this)
        return Any()
    }
    return null
}

/**
 * Same contract as withNotNullNorEmpty: a fresh non-null marker when func ran, null otherwise.
 */
fun <E, T: Collection<E>> T?.whenNotNullNorEmpty(func: (T) -> Unit): Any? {
    if (this != null && !this.isEmpty()) {
        func(this)
        return Any()
    }
    return null
}
