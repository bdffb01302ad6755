/*
 * Gives an activity delegated view properties that run findViewById on each read and throw if the
 * id is absent.
 */
package com.ralvevex.app883.util.extension.android

import android.app.Activity
import android.support.annotation.IdRes
import android.view.View
import com.ralvevex.app883.util.extension.ViewFinderDelegate
import kotlin.properties.ReadOnlyProperty

fun <T: View>Activity.view(@IdRes id: Int): ReadOnlyProperty<Activity, T> = ViewFinderDelegate(id)
