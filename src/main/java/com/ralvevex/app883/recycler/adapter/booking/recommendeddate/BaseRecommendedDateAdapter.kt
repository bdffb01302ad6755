/*
 * Holds the recommended dates shown in a RecyclerView and binds each one with a flag for whether
 * it is the selected row. Row clicks are forwarded to a listener with the item and its position.
 * Selection starts at none (-1) and moves only when selectItem is called, which refreshes the new
 * and previous rows. Subclasses supply the view holders.
 */
package com.ralvevex.app883.recycler.adapter.booking.recommendeddate

import android.support.v7.widget.RecyclerView
import com.ralvevex.app883.model.booking.RecommendedDate
import com.ralvevex.app883.recycler.holder.booking.recommendeddate.BaseRecommendedDateViewHolder

abstract class BaseRecommendedDateAdapter(private val onRecommendedDateItemClickListener
                                          : OnRecommendedDateItemClickListener) :
        RecyclerView.Adapter<BaseRecommendedDateViewHolder>() {

    companion object {
        private const val NO_SELECTED_POSITION = -1
    }

    private val recommendedDates: MutableList<RecommendedDate> = ArrayList()

    private var lastSelectedPosition = NO_SELECTED_POSITION

    override fun onBindViewHolder(holder: BaseRecommendedDateViewHolder, position: Int) {
        holder.bind(recommendedDates[position], lastSelectedPosition == position)
        holder.itemView.setOnClickListener {
            onRecommendedDateItemClickListener.onRecommendedDateItemClick(recommendedDates[position], position)
        }
    }

    override fun getItemCount(): Int {
        return recommendedDates.size
    }

    /**
     * Replaces the whole list and redraws every row. lastSelectedPosition is kept, so the same
     * index stays highlighted after the swap.
     */
    fun setRecommendedDates(recommendedDates: List<RecommendedDate>) {
        this.recommendedDates.clear()
        this.recommendedDates.addAll(recommendedDates)
        notifyDataSetChanged()
    }

    fun selectItem(position: Int) {
        notifyItemChanged(position)
        notifyItemChanged(lastSelectedPosition)
        lastSelectedPosition = position
    }

    interface OnRecommendedDateItemClickListener {
        fun onRecommendedDateItemClick(recommendedDate: RecommendedDate, position: Int)
    }
}
