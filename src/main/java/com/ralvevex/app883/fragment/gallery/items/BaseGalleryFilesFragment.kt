/*
 * Base screen that lists the files of one album, or of all albums when none is passed, with
 * pull-to-refresh. onAttach takes the MenuController from the host activity. onViewCreated reads
 * the album, creates the presenter with that controller, lets subclasses set up the toolbar and
 * list, and then requests the first items. The presenter answers through the success and error
 * callbacks. These stop the spinner, clear isLoading, and either pass the page to subclasses or
 * show the placeholder.
 */
package com.ralvevex.app883.fragment.gallery.items

import android.app.Activity
import android.os.Bundle
import android.support.annotation.LayoutRes
import android.support.annotation.StringRes
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.Toolbar
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import butterknife.BindString
import com.ralvevex.app883.R
import com.ralvevex.app883.activity.menu.MenuController
import com.ralvevex.app883.base.fragment.BaseFragment
import com.ralvevex.app883.base.fragment.BasePresenter
import com.ralvevex.app883.model.PaginationResponse
import com.ralvevex.app883.model.gallery.Album
import com.ralvevex.app883.model.gallery.AlbumFile
import com.ralvevex.app883.util.CastHelper
import com.ralvevex.app883.util.ErrorHelper
import com.ralvevex.app883.util.Utils
import com.ralvevex.app883.util.extension.android.view
import com.ralvevex.app883.view.PlaceholderView
import com.ralvevex.app883.view.RecyclerViewWithEmptyPlaceholder
import timber.log.Timber

abstract class BaseGalleryFilesFragment : BaseFragment(), GalleryFilesContract.View {

    companion object {
        private const val ALBUM_EXTRA = "ALBUM_EXTRA"

        @JvmStatic
        val TAG: String = BaseGalleryFilesFragment::class.java.simpleName!!
    }

    @BindString(R.string.PHOTO_GALLERY)
    lateinit var title: String

    protected val statusBar: View by view(R.id.status_bar)
    protected val refreshLayout: SwipeRefreshLayout by view(R.id.swipe_refresh)
    protected val toolbar: Toolbar by view(R.id.toolbar)
    protected val recycler: RecyclerViewWithEmptyPlaceholder by view(2131297087)
    protected val placeholder: PlaceholderView by view(R.id.empty_placeholder)

    /**
     * Null until onViewCreated, and replaced each time the view is created.
     */
    internal var presenter: GalleryFilesContract.Presenter? = null
    protected lateinit var menuController: MenuController
    protected var isLoading = false
    /**
     * Last successful response. Set on success and cleared to null on error.
     */
    protected var paginationResponse: PaginationResponse<AlbumFile>? = null
    protected var album: Album? = null

    @LayoutRes abstract fun getLayoutRes(): Int
    abstract fun initToolbar()
    protected abstract fun intiRecycler()
    abstract fun isAdapterEmpty(): Boolean
    /**
     * Called only when the response holds data, and isPagination is passed through unchanged from
     * the presenter.
     */
    abstract fun displayGalleryFiles(response: PaginationResponse<AlbumFile>, isPagination: Boolean)

    override fun onAttach(activity: Activity?) {
        super.onAttach(activity)

        Timber.d("onAttach")

        // Must run before onViewCreated, which passes this controller to the presenter and uses
        // its brand color for the refresh spinner.
        menuController = CastHelper.castActivity(activity, MenuController::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Timber.d("onCreateView")

        return inflater.inflate(getLayoutRes(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Timber.d("onViewCreated")

        // A missing argument, as from getArgumentsBundle(null), leaves album null and switches the
        // screen to all items.
        album = arguments?.getSerializable(ALBUM_EXTRA) as Album?

        presenter = GalleryFilesPresenter(this, menuController)

        // Views are set up before the request so the result callbacks find the toolbar, list and
        // refresh layout ready.
        initToolbar()
        intiRecycler()
        initRefreshLayout()

        if (album != null) {
            presenter?.requestAlbumItems(album!!.id, null, null, false)
        } else {
            presenter?.requestAlbumAllItems(null, null, false)
        }
    }

    /**
     * Throws if called before onViewCreated has created the presenter.
     */
    override fun getPresenter(): BasePresenter {
        return presenter!!
    }

    private fun initRefreshLayout() {
        refreshLayout.setColorSchemeColors(menuController.getBrandColor())
        refreshLayout.setOnRefreshListener(this)
    }

    override fun onResume() {
        super.onResume()

        Timber.d("onResume")

        // The title comes from the album name, then the server title, then the PHOTO_GALLERY
        // string. For example, with no album and an empty server title, PHOTO_GALLERY is shown.
        if (album != null) {
            toolbar.title = album!!.name
        } else {
            var serverTitle: String? = presenter?.serverTitle()
            if (Utils.isEmpty(serverTitle)) {
                serverTitle = title
            }
            toolbar.title = serverTitle
        }
    }

    override fun onPause() {
        super.onPause()

        Timber.d("onPause")

        // Stops a spinner still running from an unfinished request while the screen is paused.
        refreshLayout.isRefreshing = false
        refreshLayout.destroyDrawingCache()
        refreshLayout.clearAnimation()
    }

    /**
     * Repeats the same first request that onViewCreated makes.
     */
    override fun onRefresh() {
        Timber.d("onRefresh")

        refreshLayout.isRefreshing = true

        if (album != null) {
            presenter?.requestAlbumItems(album!!.id, null, null, false)
        } else {
            presenter?.requestAlbumAllItems(null, null, false)
        }
    }

    override fun onAlbumFilesPaginationInfoRequestSuccess(response: PaginationResponse<AlbumFile>, isPagination: Boolean) {
        Timber.d("onAlbumFilesPaginationInfoRequestSuccess")

        refreshLayout.isRefreshing = false
        isLoading = false

        paginationResponse = response

        // With empty data the placeholder text is shown, and items already displayed are left as
        // they are.
        if (!Utils.isEmpty(response.data)) {
            displayGalleryFiles(response, isPagination)
        } else {
            placeholder.showText()
        }
    }

    override fun onRequestError(@StringRes errorId: Int?, errorMsg: String) {
        Timber.e("onRequestError")

        refreshLayout.isRefreshing = false
        isLoading = false

        // The placeholder appears only if nothing is displayed, so earlier results stay visible
        // after a failed refresh.
        if (isAdapterEmpty()) {
            placeholder.showText()
        }

        ErrorHelper.showToast(context, errorId, errorMsg)

        paginationResponse = null
    }

    override fun isDrawerEnabled(): Boolean {
        return false
    }

    /**
     * With a null album the bundle is empty, which the fragment treats as "all items".
     */
    protected fun getArgumentsBundle(album: Album?): Bundle {
        val args = Bundle()

        if (album != null) {
            args.putSerializable(ALBUM_EXTRA, album)
        }

        return args
    }
}
