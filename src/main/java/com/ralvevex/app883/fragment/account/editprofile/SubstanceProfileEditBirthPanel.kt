/*
 * A bottom sheet shows a horizontal list of text items and reports which one the user tapped. A
 * caller creates it with newInstance, passes the items through setData and may register a listener
 * before showing it. setData stores the items in the fragment arguments, onViewCreated reads them
 * back into the adapter, and a tap returns through onProfileEditBirthClick, which forwards the
 * position and closes the sheet. The hosting activity must be usable as a MenuController when the
 * sheet is attached.
 */
package com.ralvevex.app883.fragment.account.editprofile

import android.app.Activity
import android.os.Bundle
import android.support.design.widget.BottomSheetDialogFragment
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralvevex.app883.R
import com.ralvevex.app883.activity.menu.MenuController
import com.ralvevex.app883.fragment.booking.services.SubstanceBookingAdditionalServicesPanelFragment
import com.ralvevex.app883.recycler.adapter.profileedit.SubstanceProfileEditBirthAdapter
import com.ralvevex.app883.recycler.decoration.HorizontalSpaceItemDecoration
import com.ralvevex.app883.util.CastHelper
import com.ralvevex.app883.util.extension.android.view
import timber.log.Timber

class SubstanceProfileEditBirthPanel : BottomSheetDialogFragment(),
        SubstanceProfileEditBirthAdapter.OnProfileEditBirthClickListener {
    private lateinit var menuController: MenuController
    /**
     * Optional, and left uninitialized when the caller never registers one;
     * onProfileEditBirthClick checks for that before calling it.
     */
    private lateinit var onPanelItemClickListener: OnPanelItemClickListener
    private val recyclerData by view<RecyclerView>(R.id.recycler_birth_data)
    private lateinit var recyclerAdapter: SubstanceProfileEditBirthAdapter

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        Timber.d(SubstanceBookingAdditionalServicesPanelFragment.TAG, "onAttach")

        menuController = CastHelper.castActivity(activity, MenuController::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_profile_edit_birth_panel, container, false)!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecyclerView()

        // The arguments are forced non-null, so setData must be called before the view is created,
        // or this line throws.
        val titles = arguments!!.getCharSequenceArrayList(EXTRA_LIST_DATA)
        recyclerAdapter.setItems(titles)
    }

    private fun initRecyclerView() {
        recyclerData.setHasFixedSize(true)
        recyclerData.layoutManager = LinearLayoutManager(recyclerData.context, LinearLayoutManager.HORIZONTAL, false)
        // The panel itself is passed as the adapter's click listener, so taps arrive in
        // onProfileEditBirthClick.
        recyclerAdapter = SubstanceProfileEditBirthAdapter(this)
        recyclerData.addItemDecoration(HorizontalSpaceItemDecoration(recyclerData.context))
        recyclerData.adapter = recyclerAdapter
    }

    fun setOnPanelItemClickListener(onPanelItemClickListener: OnPanelItemClickListener) {
        this.onPanelItemClickListener = onPanelItemClickListener
    }

    override fun onProfileEditBirthClick(position: Int) {
        // The position is the adapter index of the tapped item. With no listener, the tap only
        // dismisses the sheet.
        if (::onPanelItemClickListener.isInitialized) {
            onPanelItemClickListener.onPanelItemClick(position)
        }
        dismiss()
    }

    companion object {
        @JvmStatic
        val TAG = SubstanceProfileEditBirthPanel::class.java.simpleName!!

        @JvmStatic
        fun newInstance() = SubstanceProfileEditBirthPanel()

        private const val EXTRA_LIST_DATA = "EXTRA_LIST_DATA"
    }

    fun setData(values: List<CharSequence>) {

        val b = Bundle()
        // The list is cast, not copied, so at runtime the caller must pass a java.util.ArrayList
        // or the cast fails.
        b.putCharSequenceArrayList(EXTRA_LIST_DATA, values as java.util.ArrayList<CharSequence>?)
        arguments = b
    }

    interface OnPanelItemClickListener {
        fun onPanelItemClick(position: Int)
    }

}
