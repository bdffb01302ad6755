/*
 * Maps a boolean to a view's visibility, using GONE so that a hidden view takes no space in the
 * layout.
 */
package com.ralvevex.app883.util.extension.android

import android.view.View

fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * Without the rename, this function and the extension above would both compile to a static
 * setVisible(View, boolean).
 */
@JvmName("setViewVisible")
fun setVisible(view: View, visible: Boolean) = view.setVisible(visible)

/**
 * INVISIBLE and GONE both give false.
 */
fun View.isVisible(): Boolean = visibility == View.VISIBLE
