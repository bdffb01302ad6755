/*
 * Substance variant of the addon screen: it supplies its own layout and placeholder image, and
 * sends the title to a custom SubstanceToolbarLayout instead of the plain toolbar.
 */
package com.ralvevex.app883.fragment.addon

import android.os.Bundle

import com.ralvevex.app883.R
import com.ralvevex.app883.util.ToolbarInitializer
import com.ralvevex.app883.util.extension.android.view
import com.ralvevex.app883.view.substance.SubstanceToolbarLayout

class SubstanceAddonFragment : BaseAddonFragment() {
    companion object {
        @JvmStatic
        fun newInstance(pageId: Int): SubstanceAddonFragment {
            val fragment = SubstanceAddonFragment()
            val args = Bundle()
            args.putInt(PAGE_ID_EXTRA, pageId)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Found by R.id.substance_toolbar, so fragment_addon_substance must provide a view with that
     * id and type.
     */
    private val substanceToolbar: SubstanceToolbarLayout by view(R.id.substance_toolbar)

    override fun setToolbarTitle(title: String) {
        // The title goes to the custom layout rather than to toolbar, which is where the Blueberry
        // variant puts it.
        substanceToolbar.setTitle(title)
    }

    override fun initToolbar() {
        // The initializer receives both the custom layout and the inherited toolbar, together with
        // menuController.
        ToolbarInitializer.initSubstanceToolbar(menuController, substanceToolbar, toolbar)
    }

    override fun getDefaultImage() = R.drawable.ic_substance_placeholder

    override fun getLayoutRes()= R.layout.fragment_addon_substance

}
