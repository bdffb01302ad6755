/*
 * Substance variant of the albums screen. It supplies its own layout and delegates toolbar setup
 * to a helper, which gets both the substance toolbar layout and the base toolbar.
 */
package com.ralvevex.app883.fragment.gallery.albums

import com.ralvevex.app883.R
import com.ralvevex.app883.util.ToolbarInitializer
import com.ralvevex.app883.util.extension.android.view
import com.ralvevex.app883.view.substance.SubstanceToolbarLayout

class SubstanceGalleryAlbumsFragment : BaseGalleryAlbumsFragment() {

    companion object {
        @JvmStatic
        fun newInstance(): SubstanceGalleryAlbumsFragment {
            return SubstanceGalleryAlbumsFragment()
        }
    }

    /**
     * Must be present in fragment_gallery_albums_substance, since initToolbar passes it along with
     * mToolbar.
     */
    val substanceToolbar: SubstanceToolbarLayout by view(R.id.substance_toolbar)

    override fun getLayoutId(): Int {
        return R.layout.fragment_gallery_albums_substance
    }

    override fun initToolbar() {
        ToolbarInitializer.initSubstanceToolbar(mMenuController, substanceToolbar, mToolbar)
    }
}
