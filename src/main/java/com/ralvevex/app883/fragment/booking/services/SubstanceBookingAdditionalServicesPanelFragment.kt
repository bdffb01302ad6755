/*
 * Bottom-sheet panel that shows a horizontal row of add-on services and a next button, passing
 * each tap to listeners set by its host. The caller builds it with newInstance, then must call
 * setAdditionalServices and all three listener setters before the sheet is shown. This is needed
 * because the list is read from the arguments in onViewCreated, and the lateinit listeners are
 * read on taps and on dismiss. Add-on taps go from the adapter to this fragment and on to the
 * host's listener. Dismissing the sheet notifies the collapse listener.
 */
package com.ralvevex.app883.fragment.booking.services

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.support.design.widget.BottomSheetDialogFragment
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import com.ralvevex.app883.R
import com.ralvevex.app883.activity.menu.MenuController
import com.ralvevex.app883.model.booking.AdditionalService
import com.ralvevex.app883.recycler.adapter.booking.service.additionalservice.BaseAdditionalServiceAdapter
import com.ralvevex.app883.recycler.adapter.booking.service.additionalservice.SubstanceAdditionalServiceAdapter
import com.ralvevex.app883.recycler.decoration.HorizontalSpaceItemDecoration
import com.ralvevex.app883.util.CastHelper
import com.ralvevex.app883.util.extension.android.view
import com.ralvevex.app883.util.stylefactory.substanceButtonBg

import timber.log.Timber

class SubstanceBookingAdditionalServicesPanelFragment : BottomSheetDialogFragment(),
        BaseAdditionalServiceAdapter.OnAdditionalServiceItemClickListener {

    private val recyclerAdditionalServices: RecyclerView by view(R.id.recycler_additional_services)
    private val nextButton: Button by view(R.id.next_button)

    private lateinit var menuController: MenuController
    private lateinit var onAdditionalServiceItemClickListener: OnAdditionalServiceItemClickListener
    private lateinit var onBookingServiceNextButtonClickListener: OnBookingServiceNextButtonClickListener
    private lateinit var onPanelCollapsedListener: OnPanelCollapsedListener
    private lateinit var additionalRecyclerAdapter: SubstanceAdditionalServiceAdapter

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        Timber.d("onAttach")
        // The host activity is expected to be a MenuController; the adapter and the next button's
        // gradient background both read this field after the view is created.
        menuController = CastHelper.castActivity(activity, MenuController::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
            inflater.inflate(R.layout.fragment_booking_additional_services_panel, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initAdditionalRecyclerView()
        nextButton.background = substanceButtonBg(nextButton.resources, menuController.getBrandGradient())
        nextButton.setOnClickListener {
            onBookingServiceNextButtonClickListener.onBookingServiceNextButtonClicked()
        }
        // The !! fails if setAdditionalServices was never called, because that is the only place
        // in this class where arguments are set.
        val additionalServices = arguments!!.getParcelableArrayList<AdditionalService>(EXTRA_ADDITIONAL_SERVICES)
        additionalRecyclerAdapter.setAdditionalServices(additionalServices)
        additionalRecyclerAdapter.unSelectAll()
    }

    /**
     * Runs whenever the dialog is dismissed; if the lateinit collapse listener was never set,
     * reading it throws UninitializedPropertyAccessException.
     */
    override fun onDismiss(dialog: DialogInterface?) {
        super.onDismiss(dialog)
        onPanelCollapsedListener.onPanelCollapsed()
    }

    override fun onAdditionalServiceItemClick(additionalServiceId: Int, isAdd: Boolean) {
        Timber.d("onAdditionalServiceItemClick")
        onAdditionalServiceItemClickListener.onAdditionalServiceItemClick(additionalServiceId, isAdd)
    }

    private fun initAdditionalRecyclerView() {
        // A fixed size lets the RecyclerView skip resizing itself when the adapter's contents
        // change; items are laid out horizontally, with spacing added by
        // HorizontalSpaceItemDecoration.
        recyclerAdditionalServices.setHasFixedSize(true)
        val additionalServiceContext = recyclerAdditionalServices.context
        recyclerAdditionalServices.layoutManager = LinearLayoutManager(additionalServiceContext, LinearLayoutManager.HORIZONTAL, false)
        // This fragment is the adapter's click listener, so add-on taps reach
        // onAdditionalServiceItemClick and are relayed to the host from there.
        additionalRecyclerAdapter = SubstanceAdditionalServiceAdapter(menuController, this)
        recyclerAdditionalServices.addItemDecoration(HorizontalSpaceItemDecoration(additionalServiceContext))
        recyclerAdditionalServices.adapter = additionalRecyclerAdapter
    }

    fun setOnNextButtonClickListener(onBookingServiceNextButtonClickListener: OnBookingServiceNextButtonClickListener) {
        this.onBookingServiceNextButtonClickListener = onBookingServiceNextButtonClickListener
    }

    fun setOnAdditionalServiceClickListener(onAdditionalServiceItemClickListener: OnAdditionalServiceItemClickListener) {
        this.onAdditionalServiceItemClickListener = onAdditionalServiceItemClickListener
    }

    fun setOnPanelCollapsedListener(onPanelCollapsedListener: OnPanelCollapsedListener) {
        this.onPanelCollapsedListener = onPanelCollapsedListener
    }

    /**
     * The cast requires an ArrayList at runtime, so any other List implementation throws
     * ClassCastException. Call this before the panel is shown, because the arguments are read when
     * the view is created.
     */
    fun setAdditionalServices(additionalServices: List<AdditionalService>) {
        arguments = Bundle().apply {
            putParcelableArrayList(EXTRA_ADDITIONAL_SERVICES, additionalServices as ArrayList<AdditionalService>)
        }
    }

    interface OnBookingServiceNextButtonClickListener {
        fun onBookingServiceNextButtonClicked()
    }

    interface OnAdditionalServiceItemClickListener {
        fun onAdditionalServiceItemClick(additionalServiceId: Int, isAdd: Boolean)
    }

    interface OnPanelCollapsedListener {
        fun onPanelCollapsed()
    }

    companion object {
        val TAG: String = SubstanceBookingAdditionalServicesPanelFragment::class.java.simpleName!!

        private const val EXTRA_ADDITIONAL_SERVICES = "EXTRA_ADDITIONAL_SERVICES"

        /**
         * Takes no arguments; the service list and the listeners are supplied afterwards through
         * the setters.
         */
        fun newInstance() =
                SubstanceBookingAdditionalServicesPanelFragment()
    }
}
