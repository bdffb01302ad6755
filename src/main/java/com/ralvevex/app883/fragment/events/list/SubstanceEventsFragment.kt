/*
 * Substance-styled events list: it fills in the hooks of BaseEventsFragment with its own layout, a
 * SubstanceToolbarLayout for titles, vertical dividers and a SubstanceEventAdapter. After
 * super.onViewCreated, the substance toolbar and the inherited toolbar are both handed to
 * ToolbarInitializer. Later title changes go to the substance toolbar, not the plain one.
 */
package com.ralvevex.app883.fragment.events.list

import android.os.Bundle
import android.support.v7.widget.DividerItemDecoration
import android.view.View

import com.ralvevex.app883.R
import com.ralvevex.app883.activity.menu.MenuController
import com.ralvevex.app883.recycler.adapter.event.list.BaseEventAdapter
import com.ralvevex.app883.recycler.adapter.event.list.SubstanceEventAdapter
import com.ralvevex.app883.util.ToolbarInitializer
import com.ralvevex.app883.util.extension.android.view
import com.ralvevex.app883.view.substance.SubstanceToolbarLayout

class SubstanceEventsFragment : BaseEventsFragment() {

    /**
     * Bound through the view delegate to R.id.substance_toolbar, which must exist in
     * fragment_events_substance. Unlike the Blueberry status bar, it is public.
     */
    val substanceToolbar: SubstanceToolbarLayout by view(R.id.substance_toolbar)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the base setup. The initializer receives both the substance layout and the
        // inherited toolbar.
        ToolbarInitializer.initSubstanceToolbar(menuController, substanceToolbar, toolbar)
    }

    override fun setToolbarTitle(title: String) {
        // The title goes to the substance layout rather than to the inherited toolbar.
        substanceToolbar.setTitle(title)
    }

    override fun initRecycler() {
        super.initRecycler()
        // Runs after super.initRecycler and adds vertical divider lines between items, where the
        // Blueberry variant adds spacing instead.
        recyclerView.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_events_substance
    }

    /**
     * Passes the four listeners to SubstanceEventAdapter unchanged, so click handling stays with
     * the caller.
     */
    override fun getRecyclerAdapter(menuController: MenuController,
                                    onEventItemClickListener: BaseEventAdapter.OnEventItemClickListener,
                                    onEventShareItemClickListener: BaseEventAdapter.OnEventShareItemClickListener,
                                    onEventAttendItemClickListener: BaseEventAdapter.OnEventAttendItemClickListener,
                                    onEventLocationClickListener: BaseEventAdapter.OnEventLocationClickListener) =
            SubstanceEventAdapter(menuController, onEventItemClickListener, onEventShareItemClickListener,
                    onEventAttendItemClickListener, onEventLocationClickListener)

    companion object {
        // Fully qualified class name, usable as a tag when adding the fragment.
        val TAG: String = SubstanceEventsFragment::class.java.name

        // Takes no arguments, so the new fragment carries no argument bundle.
        fun newInstance(): SubstanceEventsFragment = SubstanceEventsFragment()
    }
}
