/*
 * Substance-styled variant of the booking category screen: it supplies its own layout and adapter
 * and shows the title on a SubstanceToolbarLayout rather than on the plain toolbar.
 */
package com.ralvevex.app883.fragment.booking.category

import android.os.Bundle
import android.view.View

import com.ralvevex.app883.R
import com.ralvevex.app883.recycler.adapter.booking.category.SubstanceBookingCategoryAdapter
import com.ralvevex.app883.util.ToolbarInitializer
import com.ralvevex.app883.util.extension.android.view
import com.ralvevex.app883.view.substance.SubstanceToolbarLayout

import timber.log.Timber

class SubstanceBookingCategoryFragment : BaseBookingCategoryFragment() {

    private val substanceToolbar: SubstanceToolbarLayout by view(R.id.substance_toolbar)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("onViewCreated")

        // Must follow super.onViewCreated, which needs menuController to be set and the view to be
        // inflated; both toolbar views are passed in.
        ToolbarInitializer.initSubstanceToolbar(menuController, substanceToolbar, toolbar)
    }

    override fun recyclerAdapter(): SubstanceBookingCategoryAdapter {
        return SubstanceBookingCategoryAdapter(menuController)
    }

    override fun setToolbarTitle(title: String) {
        // The title goes to the SubstanceToolbarLayout, not to toolbar.title as in the Blueberry
        // variant.
        substanceToolbar.setTitle(title)
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_booking_category_substance
    }

    companion object {
        fun newInstance(): SubstanceBookingCategoryFragment {
            return SubstanceBookingCategoryFragment()
        }
    }

}
