/*
 * Holds an ordered list of dates for a RecyclerView and tracks one selected position, which starts
 * at the first item. Subclasses supply the view holder. Binding passes each date together with
 * whether it is the selected row, and selectItem refreshes the old and new rows so the highlight
 * moves.
 */
package com.ralvevex.app883.recycler.adapter.booking.date

import android.support.annotation.CallSuper
import android.support.v7.widget.RecyclerView
import com.ralvevex.app883.recycler.holder.booking.date.BaseBookingDateViewHolder
import org.joda.time.LocalDateTime

abstract class BaseBookingDateAdapter : RecyclerView.Adapter<BaseBookingDateViewHolder>() {

    companion object {
        const val FIRST_SELECTED_POSITION = 0
    }

    protected val dates: MutableList<LocalDateTime> = ArrayList()

    private var lastSelectedPosition: Int = FIRST_SELECTED_POSITION

    @CallSuper
    override fun onBindViewHolder(holder: BaseBookingDateViewHolder, position: Int) {
        holder.bind(dates[position], lastSelectedPosition == position)
    }

    override fun getItemCount(): Int = dates.size

    fun setDates(dates: List<LocalDateTime>) {
        this.dates.clear()
        this.dates.addAll(dates)
        notifyDataSetChanged()
    }

    fun addDates(dates: List<LocalDateTime>) {
        this.dates.addAll(dates)
        notifyDataSetChanged()
    }

    /**
     * Matches on day of year only and returns the first index whose day of year equals the
     * argument's, or -1 when none does.
     */
    fun getItemPositionByValue(date: LocalDateTime): Int {
        for (i in 0 until dates.size) {
            if (dates[i].dayOfYear == date.dayOfYear) {
                return i
            }
        }
        return -1
    }

    fun getDateByPosition(position: Int): LocalDateTime {
        return dates[position]
    }

    fun selectItem(position: Int) {
        notifyItemChanged(position)
        notifyItemChanged(lastSelectedPosition)
        lastSelectedPosition = position
    }
}
