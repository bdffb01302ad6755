/*
 * Extends ResponseSubscriber with one extra abstract callback, onProgress, that receives an int
 * progress value.
 */
package com.ralvevex.app883.component.network;

public abstract class ProgressResponseSubscriber<T> extends ResponseSubscriber<T> {

    public abstract void onProgress(int progress);
}
