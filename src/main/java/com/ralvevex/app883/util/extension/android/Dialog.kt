/*
 * Gives a dialog delegated view properties that look up their id on each read.
 */
package com.ralvevex.app883.util.extension.android

import android.app.Dialog
import android.support.annotation.IdRes
import android.view.View
import com.ralvevex.app883.util.extension.ViewFinderDelegate
import kotlin.properties.ReadOnlyProperty

fun <T: View>Dialog.view(@IdRes id: Int): ReadOnlyProperty<Dialog, T> = ViewFinderDelegate(id)
