/*
 * Lets a view holder declare child views found in itemView on each read.
 */
package com.ralvevex.app883.util.extension.android

import android.support.annotation.IdRes
import android.support.v7.widget.RecyclerView
import android.view.View
import com.ralvevex.app883.util.extension.ViewFinderDelegate

fun <T: View>RecyclerView.ViewHolder.view(@IdRes id: Int): ViewFinderDelegate<T> = ViewFinderDelegate(id)
