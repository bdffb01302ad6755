/*
 * Base adapter for a list of booking categories; subclasses differ only in the row layout they
 * return from getItemLayoutRes. BookingCategoryViewHolder draws each row. A tap asks the menu
 * controller's navigation controller to open booking services for that category's id.
 */
package com.ralvevex.app883.recycler.adapter.booking.category

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ralvevex.app883.activity.menu.MenuController
import com.ralvevex.app883.model.booking.BookingCategory
import com.ralvevex.app883.recycler.holder.booking.category.BookingCategoryViewHolder
import java.util.ArrayList

abstract class BaseBookingCategoryAdapter(private val menuController: MenuController) :
        RecyclerView.Adapter<BookingCategoryViewHolder>() {

    private val bookingCategories: MutableList<BookingCategory> = ArrayList()

    override fun onBindViewHolder(holder: BookingCategoryViewHolder, position: Int) {
        holder.bind(bookingCategories[position])
        holder.itemView.setOnClickListener {
            // The category is read from the list when the tap happens, not when the row is bound,
            // so the id comes from the list as it is at that moment.
            menuController.getNavigationController().goBookingServices(bookingCategories[position].id)
        }
    }

    override fun getItemCount() = bookingCategories.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookingCategoryViewHolder {
        return BookingCategoryViewHolder(
                LayoutInflater.from(parent.context).inflate(getItemLayoutRes(), parent, false),
                menuController)
    }

    abstract fun getItemLayoutRes(): Int

    fun setBookingCategories(bookingCategories: List<BookingCategory>) {
        this.bookingCategories.clear()
        this.bookingCategories.addAll(bookingCategories)
        notifyDataSetChanged()
    }
}
