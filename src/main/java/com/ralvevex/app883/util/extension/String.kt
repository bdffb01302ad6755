/*
 * Runs block only on a non-empty string, returning its result or null.
 */
package com.ralvevex.app883.util.extension

inline fun <R> String?.withNotNullNorEmpty(block: (String) -> R): R? = if (this?.isNotEmpty() == true) block(this) else null
