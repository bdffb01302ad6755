/*
 * Blueberry variant of the albums screen. It supplies its own layout and sets up the toolbar
 * together with a separate status bar view.
 */
package com.ralvevex.app883.fragment.gallery.albums

import android.view.View
import com.ralvevex.app883.R
import com.ralvevex.app883.util.ToolbarInitializer
import com.ralvevex.app883.util.extension.android.view

class BlueberryGalleryAlbumsFragment : BaseGalleryAlbumsFragment() {

    companion object {
        @JvmStatic
        fun newInstance(): BlueberryGalleryAlbumsFragment {
            return BlueberryGalleryAlbumsFragment()
        }
    }

    /**
     * The layout from getLayoutId must contain status_bar, because initToolbar hands this view to
     * the toolbar initializer.
     */
    val statusBar: View by view(R.id.status_bar)

    override fun getLayoutId(): Int {
        return R.layout.fragment_gallery_albums_blueberry
    }

    override fun initToolbar() {
        ToolbarInitializer.initBlueberryToolbarAndStatusBar(mMenuController, mToolbar, statusBar)
    }
}
