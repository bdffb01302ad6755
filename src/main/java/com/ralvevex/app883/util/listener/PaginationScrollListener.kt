package com.ralvevex.app883.util.listener

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View

class PaginationScrollListener private constructor(
        private val bottomLoader: View?,
        private val bottomChecker: () -> Boolean,
        private val bottomAction: () -> Unit
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (dy <= 0) return
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
        if (lastVisibleItem + VISIBLE_THRESHOLD >= layoutManager.itemCount && bottomChecker()) {
            bottomLoader?.visibility = View.VISIBLE
            bottomAction()
        }
    }

    class Builder {
        private var bottomLoader: View? = null
        private var bottomChecker: () -> Boolean = { false }
        private var bottomAction: () -> Unit = {}

        fun setBottomLoader(loader: View) = apply { bottomLoader = loader }

        fun setBottomChecker(checker: () -> Boolean) = apply { bottomChecker = checker }

        fun setBottomAction(action: () -> Unit) = apply { bottomAction = action }

        fun build() = PaginationScrollListener(bottomLoader, bottomChecker, bottomAction)
    }

    companion object {
        private const val VISIBLE_THRESHOLD = 2
    }
}
