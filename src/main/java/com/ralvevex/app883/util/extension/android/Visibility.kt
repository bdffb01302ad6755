package com.ralvevex.app883.util.extension.android

import android.view.View

fun View.setVisible(visible: Boolean) {
    isVisible = visible
}

@JvmName("setViewVisible")
fun setVisible(view: View, visible: Boolean) = view.setVisible(visible)

fun View.isVisible(): Boolean = isVisible
