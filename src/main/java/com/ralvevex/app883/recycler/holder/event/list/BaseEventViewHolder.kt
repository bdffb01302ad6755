/*
 * Shared event list row: bind sets the title, shows either the image or the placeholder depending
 * on whether the event has an image, requests the image download and then calls initListeners.
 * Subclasses override bind and initListeners, both marked CallSuper, so each layer adds its own
 * views and handlers on top of the base ones. Tapping the image opens it in the fullscreen image
 * activity.
 */
package com.ralvevex.app883.recycler.holder.event.list

import android.support.annotation.CallSuper
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.ralvevex.app883.activity.FullscreenImageActivity
import com.ralvevex.app883.activity.menu.MenuController
import com.ralvevex.app883.model.event.Event
import com.ralvevex.app883.recycler.adapter.event.list.BaseEventAdapter
import com.ralvevex.app883.util.Utils
import com.ralvevex.app883.util.extension.android.setVisible

import es.dmoral.toasty.R

import timber.log.Timber

/**
 * The share and location listeners are held here for subclasses; the base code does not call them.
 */
abstract class BaseEventViewHolder(itemView: View,
                                   protected val menuController: MenuController,
                                   protected val onEventShareItemClickListener: BaseEventAdapter.OnEventShareItemClickListener,
                                   protected val onEventLocationClickListener: BaseEventAdapter.OnEventLocationClickListener) : RecyclerView.ViewHolder(itemView) {

    companion object {
        private const val TAG = "BaseEventViewHolder"
    }

    protected val titleView: TextView = itemView.findViewById(R.id.title)
    protected val imageView: ImageView = itemView.findViewById(com.ralvevex.app883.R.id.image)
    protected val locationView: TextView = itemView.findViewById(com.ralvevex.app883.R.id.location)
    protected val containerFinished: LinearLayout = itemView.findViewById(com.ralvevex.app883.R.id.container_finished)
    protected val placeholderView: View = itemView.findViewById(com.ralvevex.app883.R.id.placehoder)

    @CallSuper open fun bind(event: Event) {
        titleView.text = event.name

        // Visibility is set both ways, so exactly one of placeholder and image is visible: an
        // empty image shows the placeholder and hides the image view.
        placeholderView.setVisible(Utils.isEmpty(event.image))
        imageView.setVisible(!Utils.isEmpty(event.image))

        menuController.getImageDownloader().downloadArtyGeekImage(event.image, imageView)

        initListeners(event)
    }

    @CallSuper open fun initListeners(event: Event) {

        imageView.setOnClickListener {
            Timber.d("onImageClicked")
            FullscreenImageActivity.show(menuController.getActivity(), imageView, event.image)
        }
    }
    
}
