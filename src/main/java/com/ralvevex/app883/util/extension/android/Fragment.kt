/*
 * Fragment helpers for view properties found inside the fragment's root view, and a non-null
 * accessor for that root.
 */
package com.ralvevex.app883.util.extension.android

import android.support.annotation.IdRes
import android.support.v4.app.Fragment
import android.view.View
import com.ralvevex.app883.util.extension.ViewFinderDelegate
import kotlin.properties.ReadOnlyProperty

fun <T: View>Fragment.view(@IdRes id: Int): ReadOnlyProperty<Fragment, T> = ViewFinderDelegate(id)

/**
 * Throws instead of returning null when onCreateView has not produced a view.
 */
fun Fragment.requireView(): View = view ?: throw IllegalStateException("Fragment $this did not return a View from onCreateView() or this was called before onCreateView().")
