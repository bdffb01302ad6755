/*
 * Base screen for an addon page. It takes the menu controller from its host activity, makes a
 * presenter for the page id in its arguments and starts the first load. A ViewFlipper switches to
 * an error child or a content child when the presenter reports back. Subclasses supply the layout,
 * the toolbar setup, the title handling and a default image. The loaded title is kept so that
 * onResume can show it again instead of the generic label.
 */
package com.ralvevex.app883.fragment.addon

import android.app.Activity
import android.os.Bundle
import android.support.annotation.LayoutRes
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.Toolbar
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.ViewFlipper

import com.ralvevex.app883.R
import com.ralvevex.app883.activity.menu.MenuController
import com.ralvevex.app883.base.fragment.BaseFragment
import com.ralvevex.app883.base.fragment.BasePresenter
import com.ralvevex.app883.model.addon.AppPagesModel
import com.ralvevex.app883.util.CastHelper
import com.ralvevex.app883.util.ErrorHelper
import com.ralvevex.app883.util.Utils
import com.ralvevex.app883.util.extension.android.setVisible
import com.ralvevex.app883.util.extension.android.view

import timber.log.Timber

abstract class BaseAddonFragment : BaseFragment(), AddonContract.View {

    protected val toolbar by view<Toolbar>(R.id.toolbar)
    protected val viewFlipper by view<ViewFlipper>(R.id.addon_view_flipper)
    protected val refreshLayout by view<SwipeRefreshLayout>(R.id.addon_refresh)
    protected val addonImage by view<ImageView>(R.id.addon_image)
    protected val addonTextTitle by view<TextView>(R.id.addon_text_title)
    protected val addonText by view<TextView>(R.id.addon_text)
    protected val addonButton by view<Button>(R.id.addon_button)

    protected lateinit var menuController: MenuController
    protected lateinit var presenter: AddonContract.Presenter

    /**
     * Empty until a page loads. onResume falls back to the addons label while it stays empty.
     */
    private var toolbarTitle = ""

    companion object {
        @JvmStatic
        val PAGE_ID_EXTRA = "PAGE_ID_EXTRA"
        @JvmStatic
        val TAG: String = BaseAddonFragment::class.java.simpleName!!

        // Child indexes of the view flipper
        private const val NO_ITEMS_CHILD = 1
        private const val CONTENT_AVAILABLE_CHILD = 2
    }

    override fun onAttach(activity: Activity?) {
        super.onAttach(activity)
        Timber.d("onAttach")
        // Must be set before onViewCreated, which uses it to build the presenter and style the
        // views.
        menuController = CastHelper.castActivity(activity, MenuController::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(getLayoutRes(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("onViewCreated")
        // The fragment must be created with arguments. A Bundle returns 0 when PAGE_ID_EXTRA is
        // absent.
        val pageId = arguments!!.getInt(PAGE_ID_EXTRA)
        // A new presenter is made each time the view is created, and it starts a fresh load below.
        presenter = AddonPresenter(this, menuController, pageId)
        initToolbar()
        initSwipeRefresh()
        initAddonButton()
        initListeners()
        presenter.requestAppPages()
    }

    override fun getPresenter(): BasePresenter = presenter

    @LayoutRes
    abstract fun getLayoutRes(): Int

    abstract fun initToolbar()

    private fun initSwipeRefresh() {
        refreshLayout.setColorSchemeColors(menuController.brandColor)
        refreshLayout.setOnRefreshListener(this)
    }

    private fun initAddonButton() {
        menuController.mainTemplate.initButton(addonButton, menuController)
    }

    private fun initListeners() {
        // Tapping before a page has loaded reaches the presenter's uninitialised page.
        addonButton.setOnClickListener({ presenter.onAddonButtonClicked(context!!) })
        addonImage.setOnClickListener({ presenter.onImageClicked(addonImage)})
    }

    override fun onResume() {
        super.onResume()
        Timber.d("onResume")
        var title = getString(R.string.LABEL_ADDONS)
        if (!Utils.isEmpty(toolbarTitle)) title = toolbarTitle
        setToolbarTitle(title)
    }

    override fun onPause() {
        super.onPause()
        Timber.d("onPause")
        // Clears the spinner so that it is not left running when the screen comes back.
        refreshLayout.isRefreshing = false
        refreshLayout.destroyDrawingCache()
        refreshLayout.clearAnimation()
    }

    abstract fun setToolbarTitle(title: String)

    override fun onRefresh() {
        Timber.d("onRefresh")
        presenter.requestAppPages()
    }

    override fun isDrawerEnabled(): Boolean {
        return true
    }

    override fun onAddonRequestError(errorId: Int?, errorMsg: String?) {
        refreshLayout.isRefreshing = false
        // The error path leaves refreshLayout enabled, so a pull can retry the request.
        viewFlipper.displayedChild = NO_ITEMS_CHILD
        ErrorHelper.showToast(context, errorId, errorMsg)
    }

    override fun onAddonRequestSuccess(model: AppPagesModel) {
        // Once content has loaded, pull-to-refresh is switched off, so this screen does not reload
        // again by swiping.
        refreshLayout.isEnabled = false
        viewFlipper.displayedChild = CONTENT_AVAILABLE_CHILD
        initContent(model)
    }

    private fun initContent(model: AppPagesModel) {
        // Stored even when empty, so onResume then shows the generic label rather than an empty
        // title.
        toolbarTitle = model.title
        if (!Utils.isEmpty(model.title)) setToolbarTitle(model.title)
        initPic(model)
        addonTextTitle.text = model.title
        addonText.text = model.description
        // The button is only ever shown here, never hidden, so a null name leaves it in whatever
        // state it already had.
        if (model.btnName != null) {
            addonButton.setVisible(true)
            addonButton.text = model.btnName
        }
    }

    private fun initPic(model: AppPagesModel) {
        // The subclass's default image resource is passed along with the page's image name.
        menuController.imageDownloader
                .downloadArtyGeekImage(model.imageName, getDefaultImage(), addonImage)
    }

    abstract fun getDefaultImage() : Int
}
