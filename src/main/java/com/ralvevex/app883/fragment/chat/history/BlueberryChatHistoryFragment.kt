/*
 * Supplies a chat history screen with its own layout for the base fragment to use. Once the base
 * view setup has run, it styles the toolbar and status bar through ToolbarInitializer, colors the
 * placeholder with the brand color, and shows titles on the toolbar.
 */
package com.ralvevex.app883.fragment.chat.history

import android.os.Bundle
import android.support.v7.widget.Toolbar
import android.view.View

import com.ralvevex.app883.R
import com.ralvevex.app883.util.ToolbarInitializer
import com.ralvevex.app883.util.extension.android.view

class BlueberryChatHistoryFragment : BaseChatHistoryFragment() {

    companion object {
        private const val TAG = "com.ralvevex.app883.fragment.chat.history.BlueberryChatHistoryFragment"

        @JvmStatic
        fun newInstance(): BlueberryChatHistoryFragment {
            return BlueberryChatHistoryFragment()
        }
    }

    private val statusBar: View by view(R.id.status_bar)
    private val toolbar: Toolbar by view(com.google.android.gms.R.id.toolbar)

    override fun getLayoutRes(): Int {
        return R.layout.fragment_blueberry_chat_history
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ToolbarInitializer.initBlueberryToolbarAndStatusBar(mMenuController, toolbar, statusBar)
        // The !! throws if mMenuController is still null here, although the initializer call above
        // takes it without that check.
        mPlaceholder.setColor(mMenuController!!.brandColor)
    }

    override fun setTitle(title: String?) {
        toolbar.title = title
    }
}
