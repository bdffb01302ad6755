package com.ralvevex.app883.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.ralvevex.app883.AppTestBase;
import com.ralvevex.app883.R;
import com.ralvevex.app883.activity.menu.MenuActivity;
import com.ralvevex.app883.fragment.shop.mycart.BaseCartFragment;
import com.ralvevex.app883.fragment.shop.productlist.BaseProductListFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

/** J3–J5: the shop from the drawer, a product's details and the cart. */
public class ShopTest extends AppTestBase {

    @Test
    public void shopDrawerItemLeadsThroughTheCategoryTreeToTheProducts() {
        MenuActivity menu = startApp();

        openShop(menu);
        clickText(menu, "Coffee");
        clickText(menu, "Beans");

        List<String> shown = texts(waitForScreen(menu, BaseProductListFragment.class).getView());
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("Espresso blend", "Colombia single origin", "$14.40")));
    }

    @Test
    public void productDetailsAddTheProductToTheCart() {
        MenuActivity menu = startApp();

        Dialog dialog = addToCart(menu);

        assertEquals("My cart", ((TextView) dialog.findViewById(R.id.go_to_cart_btn)).getText().toString());
        assertEquals("1", ((TextView) menu.findViewById(R.id.view_alert_count_textview)).getText().toString());
    }

    @Test
    public void cartCountsAndRemovesProducts() {
        MenuActivity menu = startApp();
        addToCart(menu).findViewById(R.id.go_to_cart_btn).performClick();
        View cart = waitForScreen(menu, BaseCartFragment.class).getView();

        clickText(menu, "+");
        waitForText(menu, "Total (1 item): $28.80");
        clickText(menu, "Delete");

        waitFor("the empty cart", () -> cart.findViewById(R.id.empty_container).getVisibility() == View.VISIBLE);
    }

    private void openShop(MenuActivity menu) {
        Toolbar toolbar = waitFor("the toolbar", () -> currentScreen(menu).getView().findViewById(R.id.toolbar));
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        clickText(menu, "Shop");
    }

    /** Colombia single origin, from the shop's categories into the cart: the dialog that follows. */
    private Dialog addToCart(MenuActivity menu) {
        openShop(menu);
        clickText(menu, "Coffee");
        clickText(menu, "Beans");
        clickText(menu, "Colombia single origin");
        waitForText(menu, "Huila, washed.");
        menu.findViewById(R.id.add_to_cart_btn).performClick();
        return waitFor("the shopping dialog", () -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && dialog.isShowing() ? dialog : null;
        });
    }
}
