/*
 * Blueberry variant of the addon screen: it fills BaseAddonFragment's hooks with its own layout
 * and placeholder image, and sets up the toolbar together with a separate status bar view.
 */
package com.ralvevex.app883.fragment.addon

import android.os.Bundle
import android.view.View

import com.ralvevex.app883.R
import com.ralvevex.app883.util.ToolbarInitializer
import com.ralvevex.app883.util.extension.android.view

class BlueberryAddonFragment : BaseAddonFragment() {
    companion object {
        @JvmStatic
        fun newInstance(pageId: Int): BlueberryAddonFragment {
            val fragment = BlueberryAddonFragment()
            val args = Bundle()
            // The page id is stored in the arguments Bundle under PAGE_ID_EXTRA, so it survives
            // when the system recreates the fragment from its arguments.
            args.putInt(PAGE_ID_EXTRA, pageId)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Found by R.id.status_bar, so the layout returned by getLayoutRes must contain that id.
     */
    private val statusBar: View by view(R.id.status_bar)

    override fun setToolbarTitle(title: String) {
        toolbar.title = title
    }

    override fun initToolbar() {
        ToolbarInitializer.initBlueberryToolbarAndStatusBar(menuController, toolbar, statusBar)
    }

    override fun getDefaultImage() = R.drawable.ic_blueberry_placeholder

    override fun getLayoutRes() =  R.layout.fragment_addon_blueberry

}
