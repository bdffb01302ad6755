/*
 * Wish-list row that offers deletion through a three-dot popup menu. A click on the menu button
 * shows the popup, using this holder as its item listener. menuItemsVisibility supplies which
 * items are shown. Choosing delete posts a WishDeleteEvent with the bound wish.
 */
package com.ralvevex.app883.recycler.holder.history.wish;

import android.util.Pair;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvevex.app883.R;
import com.ralvevex.app883.activity.menu.MenuController;
import com.ralvevex.app883.model.eventbus.profile.WishDeleteEvent;
import com.ralvevex.app883.model.history.WishModel;
import com.ralvevex.app883.util.PopupMenuHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SubstanceMyWishListViewHolder extends BaseMyWishListViewHolder implements PopupMenu.OnMenuItemClickListener  {

    @BindView(R.id.menu_button)
    ImageView mThreeDotsMenuView;

    public SubstanceMyWishListViewHolder(View view, MenuController controller) {
        super(view, controller);
    }

    @OnClick(R.id.menu_button)
    void onMenuButtonClick() {
        // PopupMenuHelper receives the menu resource, the anchor view, this holder as the listener
        // and the visibility pairs.
        PopupMenuHelper.show(R.menu.menu_item_my_wish_substance, mThreeDotsMenuView,
                this, menuItemsVisibility());
    }

    @Override
    protected void initContent(WishModel wish) {
        super.initContent(wish);
        // The button is made visible on every bind, whatever state the layout or a previous row
        // left it in.
        mThreeDotsMenuView.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        int menuItemId = menuItem.getItemId();
        // Any item id other than delete is ignored.
        switch (menuItemId) {
            case R.id.menu_item_delete:
                EventBus.getDefault().post(new WishDeleteEvent(mModel));
                break;
        }
        // Returning false reports the click as not consumed to PopupMenu, even after the event is
        // posted.
        return false;
    }

    /**
     * Each pair is a menu item id with its visibility. Here the list holds only delete, set to
     * true; subclasses may override this list to change it.
     */
    protected List<Pair<Integer, Boolean>> menuItemsVisibility() {
        return new ArrayList<Pair<Integer, Boolean>>() {{
            add(new Pair<Integer, Boolean>(R.id.menu_item_delete, true));
        }};
    }
}
