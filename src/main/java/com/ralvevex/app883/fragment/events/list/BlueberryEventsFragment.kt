/*
 * Blueberry-styled events list: it fills in the hooks of BaseEventsFragment with its own layout, a
 * plain toolbar for titles, spacing between items and a BlueberryEventAdapter. In onViewCreated
 * the base class's setup runs first, and only then are the toolbar and status bar passed to
 * ToolbarInitializer. The listeners for the adapter come in through getRecyclerAdapter and are
 * passed on without change.
 */
package com.ralvevex.app883.fragment.events.list

import android.os.Bundle
import android.view.View

import com.ralvevex.app883.R
import com.ralvevex.app883.activity.menu.MenuController
import com.ralvevex.app883.recycler.adapter.event.list.BaseEventAdapter
import com.ralvevex.app883.recycler.adapter.event.list.BlueberryEventAdapter
import com.ralvevex.app883.recycler.decoration.VerticalSpaceItemDecoration
import com.ralvevex.app883.util.ToolbarInitializer
import com.ralvevex.app883.util.extension.android.view

class BlueberryEventsFragment : BaseEventsFragment() {

    /**
     * Bound through the view delegate to R.id.status_bar, which must exist in
     * fragment_events_blueberry; its only use here is in the toolbar setup.
     */
    private val statusBar: View by view(R.id.status_bar)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super.onViewCreated so the base setup has finished. menuController and
        // toolbar are inherited from BaseEventsFragment.
        ToolbarInitializer.initBlueberryToolbarAndStatusBar(menuController, toolbar, statusBar)
    }

    /**
     * The title goes straight onto the inherited toolbar, and the status bar takes no part.
     */
    override fun setToolbarTitle(title: String) {
        toolbar.title = title
    }

    override fun initRecycler() {
        super.initRecycler()
        // Runs after super.initRecycler, so the spacing decoration is added on top of whatever the
        // base setup installs.
        recyclerView.addItemDecoration(VerticalSpaceItemDecoration(context))
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_events_blueberry
    }

    /**
     * All four listeners go to BlueberryEventAdapter unchanged, so click handling stays with the
     * caller's listeners.
     */
    override fun getRecyclerAdapter(menuController: MenuController,
                                    onEventItemClickListener: BaseEventAdapter.OnEventItemClickListener,
                                    onEventShareItemClickListener: BaseEventAdapter.OnEventShareItemClickListener,
                                    onEventAttendItemClickListener: BaseEventAdapter.OnEventAttendItemClickListener,
                                    onEventLocationClickListener: BaseEventAdapter.OnEventLocationClickListener) =
            BlueberryEventAdapter(menuController, onEventItemClickListener, onEventShareItemClickListener,
                    onEventAttendItemClickListener, onEventLocationClickListener)

    companion object {
        // Fully qualified class name, usable as a tag when adding the fragment.
        val TAG: String = BlueberryEventsFragment::class.java.name

        fun newInstance(): BlueberryEventsFragment = BlueberryEventsFragment()
    }
}
