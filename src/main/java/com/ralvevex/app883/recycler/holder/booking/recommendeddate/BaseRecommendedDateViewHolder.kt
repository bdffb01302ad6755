/*
 * Base holder for a recommended-date cell that looks up the shared date and selection-marker
 * views; subclasses override bind to write the date text.
 */
package com.ralvevex.app883.recycler.holder.booking.recommendeddate

import android.support.annotation.CallSuper
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.ralvevex.app883.R
import com.ralvevex.app883.model.booking.RecommendedDate
import com.ralvevex.app883.util.extension.android.setVisible
import com.ralvevex.app883.util.extension.android.view

abstract class BaseRecommendedDateViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    protected val date: TextView by view(R.id.date)
    protected val selectedView: ImageView by view(R.id.selected_view)

    /**
     * CallSuper obliges overrides to call this, so a recycled holder drops the previous item's
     * marker state.
     */
    @CallSuper
    open fun bind(recommendedDate: RecommendedDate, isSelected: Boolean) {
        selectedView.setVisible(isSelected)
    }
}
