/*
 * Coupon feed row in the substance style. It uses its own layout and, after the base binding,
 * gives the copy button a background built from the menu controller's brand gradient.
 */
package com.ralvevex.app883.view.feed.substance

import android.content.Context
import android.util.AttributeSet
import android.util.SparseBooleanArray
import com.ralvevex.app883.R
import com.ralvevex.app883.model.feed.FeedModel
import com.ralvevex.app883.util.stylefactory.substanceButtonBg
import com.ralvevex.app883.view.feed.BaseFeedCouponView

class SubstanceCouponView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : BaseFeedCouponView(context, attrs, defStyleAttr) {

    override fun bindModel(model: FeedModel, collapseStatus: SparseBooleanArray, position: Int) {
        super.bindModel(model, collapseStatus, position)

        // The background is rebuilt on every bind after super.bindModel, so it is the last
        // background set on copyButton.
        copyButton.background = substanceButtonBg(resources, mMenuController.brandGradient)
    }

    override fun layoutId(): Int = R.layout.feed_substance_coupon_view
}
