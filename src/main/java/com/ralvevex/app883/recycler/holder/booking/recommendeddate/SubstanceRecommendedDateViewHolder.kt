/*
 * Binds a recommended date as month-day text plus a second view holding the short weekday name,
 * after the base class has updated the selection marker.
 */
package com.ralvevex.app883.recycler.holder.booking.recommendeddate

import android.view.View
import android.widget.TextView

import com.ralvevex.app883.R
import com.ralvevex.app883.model.booking.RecommendedDate
import com.ralvevex.app883.util.getMonthDay
import com.ralvevex.app883.util.extension.android.view

class SubstanceRecommendedDateViewHolder(root: View) : BaseRecommendedDateViewHolder(root) {

    private val dayOfWeek: TextView by view(R.id.day_of_week)

    override fun bind(recommendedDate: RecommendedDate, isSelected: Boolean) {
        super.bind(recommendedDate, isSelected)
        date.text = getMonthDay(recommendedDate.date)
        // Takes the short locale text of the date's day-of-week property.
        dayOfWeek.text = recommendedDate.date.dayOfWeek().asShortText
    }
}
