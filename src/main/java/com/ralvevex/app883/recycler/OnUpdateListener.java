/*
 * Callback with no arguments that a caller invokes to signal that something was updated.
 */
package com.ralvevex.app883.recycler;

public interface OnUpdateListener {

    void update();
}
