/*
 * Single-method callback for signalling that an animation has ended.
 */
package com.ralvevex.app883.view.cpb;

interface OnAnimationEndListener {
    void onAnimationEnd();
}
