/*
 * Shows album files, or all files when no album is set, in a three-column vertical staggered grid
 * and asks for more pages as the user scrolls to the end. onViewCreated sets each column's width
 * from the screen width. intiRecycler builds the adapter, wraps it for fade-in animation and
 * attaches the end-of-list listener. displayGalleryFiles gives each response to the adapter along
 * with matching item sizes. Loading state, the last response, the album and the presenter come
 * from the base class and are shared with it.
 */
package com.ralvevex.app883.fragment.gallery.items

import android.os.Bundle
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.StaggeredGridLayoutManager
import android.view.View
import android.view.ViewGroup
import com.ralvevex.app883.R
import com.ralvevex.app883.model.PaginationResponse
import com.ralvevex.app883.model.gallery.Album
import com.ralvevex.app883.model.gallery.AlbumFile
import com.ralvevex.app883.recycler.adapter.gallery.BlueberryGalleryPhotoAdapter
import com.ralvevex.app883.util.MeasureUtils
import com.ralvevex.app883.util.ToolbarInitializer
import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter

class BlueberryGalleryFilesFragment : BaseGalleryFilesFragment() {

    /**
     * Created in intiRecycler; isAdapterEmpty and displayGalleryFiles use it, so they must not run
     * before that.
     */
    private lateinit var adapter: BlueberryGalleryPhotoAdapter

    /**
     * Column width in pixels, e.g. a 1080-pixel screen gives 360; it stays 0 until onViewCreated
     * runs.
     */
    private var itemWidth = 0
    /**
     * Layout sizes from the presenter, one per file in the latest response, handed to the adapter
     * together with the files.
     */
    private val staggeredItemSizes = ArrayList<ViewGroup.LayoutParams>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        itemWidth = MeasureUtils.getScreenWidth(activity) / SPAN_COUNT
    }

    override fun initToolbar() {
        ToolbarInitializer.initBlueberryToolbarAndStatusBar(menuController, toolbar, statusBar)
    }

    override fun intiRecycler() {
        placeholder.setColor(menuController.brandColor)
        recycler.setHasFixedSize(true)
        recycler.setEmptyView(placeholder)

        val layoutManager = StaggeredGridLayoutManager(SPAN_COUNT, StaggeredGridLayoutManager.VERTICAL)
        recycler.setLayoutManager(layoutManager)
        adapter = BlueberryGalleryPhotoAdapter(menuController)

        val galleryPhotoAnimAdapter = AlphaInAnimationAdapter(adapter)
        // Animates every bound item, not only the first time each one appears.
        galleryPhotoAnimAdapter.setFirstOnly(false)
        recycler.setAdapter(galleryPhotoAnimAdapter)

        val scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView?, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Returns one position per column, so three here; passing null lets the layout
                // manager allocate the array.
                val lastPositions = layoutManager.findLastCompletelyVisibleItemPositions(null)
                // sort because we need max last visible position for Staggered
                lastPositions.sort()
                val lastVisiblePosition = lastPositions.last()
                // Index of the last adapter item, e.g. 30 items give 29.
                val totalItemCount = galleryPhotoAnimAdapter.itemCount - 1
                // A null response counts like a last page, so nothing loads before a first page
                // arrives; the final item must also be fully in view.
                if (isLoading ||
                        paginationResponse?.isLast() != false ||
                        lastVisiblePosition != totalItemCount) {
                    // just do nothing
                } else if (totalItemCount < paginationResponse!!.getData().size) {
                    // Set before the request so that later scroll events do not send it again.
                    isLoading = true
                    refreshLayout.isRefreshing = true
                    if (album != null) {
                        presenter?.requestAlbumItems(album!!.id,
                                paginationResponse!!.getData()[totalItemCount].id, null, true)
                    } else {
                        presenter?.requestAlbumAllItems(
                                paginationResponse!!.getData()[totalItemCount].id, null, true)
                    }
                }
            }
        }
        recycler.addOnScrollListener(scrollListener)
    }

    override fun isAdapterEmpty(): Boolean {
        return adapter.isEmpty()
    }

    override fun displayGalleryFiles(response: PaginationResponse<AlbumFile>,
                                     isPagination: Boolean) {
        val fileCount = response.getData().size
        // regenerate item sizes only when the file count changed
        if (fileCount != staggeredItemSizes.size) {
            staggeredItemSizes.clear()
            staggeredItemSizes.addAll(presenter!!.generateStaggeredItemSizes(resources,
                    fileCount, itemWidth))
        }
        // A paginated response goes to updateList and any other goes to addAll; both receive the
        // full size list.
        if (isPagination) {
            adapter.updateList(response.getData(), staggeredItemSizes)
        } else {
            adapter.addAll(response.getData(), staggeredItemSizes)
        }
    }

    override fun getLayoutRes() = R.layout.fragment_gallery_items_blueberry

    companion object {

        private const val SPAN_COUNT = 3

        @JvmStatic
        fun newInstance(album: Album?): BlueberryGalleryFilesFragment {
            val photoGalleryFragment = BlueberryGalleryFilesFragment()
            photoGalleryFragment.arguments = photoGalleryFragment.getArgumentsBundle(album)
            return photoGalleryFragment
        }
    }
}
