/*
 * Binds one choice row of the profile-edit birth list: bind shows the given text and toggles the
 * selection marker from isSelected, so the caller decides which row is selected each time it
 * binds.
 */
package com.ralvevex.app883.recycler.holder.profileedit

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.ralvevex.app883.R
import com.ralvevex.app883.util.extension.android.setVisible
import com.ralvevex.app883.util.extension.android.view

class SubstanceProfileEditBirthViewHolder(root: View) : RecyclerView.ViewHolder(root) {

    private val dataView : TextView by view(R.id.data)
    private val selectedView : ImageView by view(R.id.selected_view)

    fun bind(value: CharSequence, isSelected: Boolean) {
        dataView.text = value
        selectedView.setVisible(isSelected)
    }

}
