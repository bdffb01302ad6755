/*
 * Supplies a chat history screen built around a SubstanceToolbarLayout. It returns its own layout
 * for the base fragment, and once the base view setup has run it styles that layout and the inner
 * toolbar through ToolbarInitializer. It colors the placeholder button with the brand gradient and
 * shows titles on the toolbar.
 */
package com.ralvevex.app883.fragment.chat.history

import android.os.Bundle
import android.support.v7.widget.Toolbar
import android.view.View

import com.ralvevex.app883.R
import com.ralvevex.app883.util.ToolbarInitializer
import com.ralvevex.app883.util.extension.android.view
import com.ralvevex.app883.view.substance.SubstanceToolbarLayout

class SubstanceChatHistoryFragment : BaseChatHistoryFragment() {

    companion object {
        private const val TAG = "com.ralvevex.app883.fragment.chat.history.SubstanceChatHistoryFragment"

        @JvmStatic
        fun newInstance(): SubstanceChatHistoryFragment {
            return SubstanceChatHistoryFragment()
        }
    }

    private val substanceToolbar: SubstanceToolbarLayout by view(R.id.substance_toolbar)
    private val toolbar: Toolbar by view(com.google.android.gms.R.id.toolbar)

    override fun getLayoutRes(): Int {
        return R.layout.fragment_substance_chat_history
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ToolbarInitializer.initSubstanceToolbar(mMenuController, substanceToolbar, toolbar)
        // The placeholder gets the gradient, not a single color, and the !! throws if
        // mMenuController is null at this point.
        mPlaceholder.setButtonColor(mMenuController!!.brandGradient)
    }

    override fun setTitle(title: String?) {
        toolbar.title = title
    }
}
