/*
 * Shows album files, or all files when no album is set, in a three-column grid under a substance
 * toolbar, and fetches the next page once the list reaches the bottom. intiRecycler builds the
 * adapter, wraps it for fade-in animation and registers onScrolled with a bottom-scroll listener.
 * onScrolled asks the presenter for more files, and displayGalleryFiles hands each result to the
 * adapter. Loading state and the last response are shared with the base class.
 */
package com.ralvevex.app883.fragment.gallery.items

import android.support.v7.widget.GridLayoutManager
import com.ralvevex.app883.R
import com.ralvevex.app883.model.PaginationResponse
import com.ralvevex.app883.model.gallery.Album
import com.ralvevex.app883.model.gallery.AlbumFile
import com.ralvevex.app883.recycler.RecyclerBottomScrolledListener
import com.ralvevex.app883.recycler.adapter.gallery.SubstanceGalleryPhotoAdapter
import com.ralvevex.app883.util.ToolbarInitializer
import com.ralvevex.app883.util.extension.android.view
import com.ralvevex.app883.view.substance.SubstanceToolbarLayout
import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter

class SubstanceGalleryFilesFragment : BaseGalleryFilesFragment() {

    private lateinit var adapter: SubstanceGalleryPhotoAdapter

    /**
     * Looked up by this id through the view delegate.
     */
    private val substanceToolbar: SubstanceToolbarLayout by view(R.id.substance_toolbar)

    override fun initToolbar() {
        ToolbarInitializer.initSubstanceToolbar(menuController, substanceToolbar, toolbar)
    }

    override fun isAdapterEmpty(): Boolean {
        // Counts only the wrapped adapter's items, not the animation wrapper's.
        return adapter.itemCount == 0
    }

    override fun intiRecycler() {
        placeholder.setColor(menuController.brandColor)
        recycler.setHasFixedSize(true)
        recycler.setEmptyView(placeholder)

        val layoutManager = GridLayoutManager(context, SPAN_COUNT)
        recycler.setLayoutManager(layoutManager)
        adapter = SubstanceGalleryPhotoAdapter(menuController)

        val galleryPhotoAnimAdapter = AlphaInAnimationAdapter(adapter)
        galleryPhotoAnimAdapter.setFirstOnly(false)
        recycler.setAdapter(galleryPhotoAnimAdapter)

        // onScrolled is passed as the callback, and this listener decides when it fires.
        recycler.addOnScrollListener(RecyclerBottomScrolledListener(layoutManager,
            RecyclerBottomScrolledListener.BottomScrolledListener(this::onScrolled)))
    }

    fun onScrolled() {
        // Skips the request while a page is loading, when no response is stored yet, or when the
        // stored response is the last page.
        if (isLoading || paginationResponse?.isLast() != false) {
            // just do nothing
        } else {
            // Set first so that repeated bottom events send no second request.
            isLoading = true
            refreshLayout.isRefreshing = true
            if (album != null) {
                // The id of the last file in the stored response marks where the next page starts.
                presenter?.requestAlbumItems(
                    album!!.id,
                    paginationResponse!!.getData().last().id,
                    null, true)
            } else {
                presenter?.requestAlbumAllItems(
                    paginationResponse!!.getData().last().id,
                    null, true)
            }
        }
    }

    override fun displayGalleryFiles(response: PaginationResponse<AlbumFile>,
                                     isPagination: Boolean) {
        // Passes the flag on unchanged; a regular grid needs no per-item sizes.
        adapter.updateItems(response.getData(), isPagination)
    }

    override fun getLayoutRes() = R.layout.fragment_gallery_items_substance

    companion object {

        private const val SPAN_COUNT = 3

        @JvmStatic
        fun newInstance(album: Album?): SubstanceGalleryFilesFragment {
            val photoGalleryFragment = SubstanceGalleryFilesFragment()
            photoGalleryFragment.arguments = photoGalleryFragment.getArgumentsBundle(album)
            return photoGalleryFragment
        }
    }
}
