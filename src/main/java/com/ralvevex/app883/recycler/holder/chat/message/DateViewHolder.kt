/*
 * Fills a chat date separator row: the item's java.util.Date becomes a Joda LocalDateTime, which
 * is formatted with the default locale.
 */
package com.ralvevex.app883.recycler.holder.chat.message

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView

import com.ralvevex.app883.R
import com.ralvevex.app883.model.chat.DateItem
import com.ralvevex.app883.util.getDefaultDateWithDefaultLocale

import org.joda.time.LocalDateTime

class DateViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val chatDate = itemView.findViewById<TextView>(R.id.chat_date)

    fun bind(dateItem: DateItem) {
        // fromDateFields reads the date's fields in the JVM default time zone, so the label
        // depends on the device's zone setting.
        val time = LocalDateTime.fromDateFields(dateItem.date)
        chatDate.text = getDefaultDateWithDefaultLocale(time)
    }
}
