/*
 * Property delegate that looks up a child view by id on its owner each time the property is read,
 * for views, fragments, activities, dialogs and view holders.
 */
package com.ralvevex.app883.util.extension

import android.app.Activity
import android.app.Dialog
import android.support.annotation.IdRes
import android.support.v4.app.Fragment
import android.support.v7.widget.RecyclerView
import android.view.View
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class ViewFinderDelegate<out T: View>(@IdRes private val id: Int) : ReadOnlyProperty<Any, T> {
    private var currentView: T? = null

    override fun getValue(thisRef: Any, property: KProperty<*>): T {
        // The owner's type picks where to search; a fragment without a view fails at view!! before
        // any lookup.
        currentView = when (thisRef) {
            is View -> thisRef.findViewById(id) as? T
            is Fragment -> thisRef.view!!.findViewById(id) as? T
            is Activity -> thisRef.findViewById(id) as? T
            is Dialog -> thisRef.findViewById(id) as? T
            is RecyclerView.ViewHolder -> thisRef.itemView.findViewById(id) as? T
            else -> throw IllegalArgumentException("Can't find view. 'ThisRef' has unsupported type")
        }

        // Null here means either no view has this id or the view found is not a T.
        return currentView ?: throw NullPointerException("View not found, id = $id")
    }
}
