/*
 * Callback invoked when a user finishes logging in, implemented by MyAccountFragment.
 */
package com.ralvevex.app883.fragment.account;

public interface OnLoginCompletedListener {

    void onLoginCompleted();
}
