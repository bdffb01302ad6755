/*
 * Shows one YouTube link full screen. newInstance stores the link in the fragment arguments, and
 * onViewCreated reads it back and binds it to the YouTubeView in the inflated layout.
 */
package com.ralvevex.app883.fragment.gallery

import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralvevex.app883.R
import com.ralvevex.app883.view.YouTubeView

class FullscreenGalleryYoutubeFragment : Fragment() {

    companion object {
        /**
         * Key under which the link is kept in the arguments bundle.
         */
        private const val YOUTUBE_LINK_EXTRA = "YOUTUBE_LINK_EXTRA"

        /**
         * Use this factory rather than the constructor: the link travels in the arguments, which
         * Android keeps when it recreates the fragment.
         */
        @JvmStatic
        fun newInstance(youtubeLink: String): FullscreenGalleryYoutubeFragment {
            val fragment = FullscreenGalleryYoutubeFragment()
            val bundle = Bundle()
            bundle.putString(YOUTUBE_LINK_EXTRA, youtubeLink)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_fullscreen_web_view, container, false)!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val arguments = arguments
        // A fragment built without newInstance has no arguments and shows an unbound view.
        if (arguments != null) {
            // The lookup happens here, not in onCreateView, because the view only exists after
            // inflation.
            val youtubeView = getView()!!.findViewById(R.id.youtubeView) as YouTubeView
            youtubeView.bind(arguments.getString(YOUTUBE_LINK_EXTRA))
        }
    }
}
