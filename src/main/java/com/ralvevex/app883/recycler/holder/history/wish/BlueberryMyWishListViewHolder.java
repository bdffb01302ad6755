/*
 * Wish-list row with a swipe layout that reveals a delete action. Tapping delete posts a
 * WishDeleteEvent carrying the bound wish.
 */
package com.ralvevex.app883.recycler.holder.history.wish;

import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvevex.app883.R;
import com.ralvevex.app883.activity.menu.MenuController;
import com.ralvevex.app883.model.eventbus.profile.WishDeleteEvent;
import com.ralvevex.app883.model.history.WishModel;

import org.greenrobot.eventbus.EventBus;

import ru.rambler.libs.swipe_layout.SwipeLayout;

public class BlueberryMyWishListViewHolder extends BaseMyWishListViewHolder {

    @BindView(R.id.rambler_swipe_layout)
    SwipeLayout mRamblerSwipeLayout;

    public BlueberryMyWishListViewHolder(View view, MenuController menuController) {
        super(view, menuController);
    }

    @Override
    protected void initContent(WishModel wish) {
        super.initContent(wish);
        // Returns the swipe layout to its rest position after content is set, so a recycled row
        // does not appear swiped open.
        mRamblerSwipeLayout.reset();
    }

    @OnClick(R.id.delete)
    public void onDeleteClick() {
        // Posts on the default EventBus; this holder does not delete anything itself, and removal
        // is left to subscribers of WishDeleteEvent.
        EventBus.getDefault().post(new WishDeleteEvent(mModel));
    }
}
