/*
 * Reads and sets view visibility as a boolean, and adds delegated child view lookup.
 */
package com.ralvevex.app883.util.extension.android

import android.support.annotation.IdRes
import android.view.View
import com.ralvevex.app883.util.extension.ViewFinderDelegate
import kotlin.properties.ReadOnlyProperty

var View.isVisible: Boolean
    get() = visibility == View.VISIBLE
    set(value) {
        // False maps to GONE, so the view gives up its layout space, and INVISIBLE reads back as
        // false.
        visibility = if (value) View.VISIBLE else View.GONE
    }

fun <T: View>View.view(@IdRes id: Int): ReadOnlyProperty<View, T> = ViewFinderDelegate(id)
