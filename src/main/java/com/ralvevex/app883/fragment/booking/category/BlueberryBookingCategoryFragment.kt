/*
 * Blueberry-styled variant of the booking category screen: it supplies its own layout and a
 * Blueberry adapter, and it sets the title directly on the shared toolbar.
 */
package com.ralvevex.app883.fragment.booking.category

import android.os.Bundle
import android.view.View

import com.ralvevex.app883.R
import com.ralvevex.app883.recycler.adapter.booking.category.BlueberryBookingCategoryAdapter
import com.ralvevex.app883.util.ToolbarInitializer
import com.ralvevex.app883.util.extension.android.view

import timber.log.Timber

class BlueberryBookingCategoryFragment : BaseBookingCategoryFragment() {

    private val statusBar: View by view(R.id.status_bar)

    override fun onViewCreated(view: View,
                               savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("onViewCreated")

        // Runs after super.onViewCreated so that menuController and the bound toolbar are ready;
        // the extra status bar view in this layout is styled together with the toolbar.
        ToolbarInitializer.initBlueberryToolbarAndStatusBar(menuController, toolbar, statusBar)
    }

    override fun recyclerAdapter(): BlueberryBookingCategoryAdapter {
        return BlueberryBookingCategoryAdapter(menuController)
    }

    override fun setToolbarTitle(title: String) {
        toolbar.title = title
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_booking_category_blueberry
    }

    companion object {
        @Suppress("unused")
        private const val TAG = "BlueberryBookingCategoryFragment"

        /**
         * Plain factory with no arguments; nothing is put into a bundle.
         */
        fun newInstance(): BlueberryBookingCategoryFragment {
            return BlueberryBookingCategoryFragment()
        }
    }

}
