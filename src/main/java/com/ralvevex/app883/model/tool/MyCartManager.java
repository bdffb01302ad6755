/*
 * Keeps the in-memory shopping cart and applies add, increment, decrement and removal actions to
 * it. The static entry points take a MenuController and use its MyCartManager instance to change
 * the cart. They then call invalidateOptionsMenu so the activity rebuilds its options menu. Adding
 * first checks stock against the picked dimension's quantity, or the product's quantity when no
 * dimension is picked, and shows an info toast when no more fits. Cart entries are matched to
 * incoming products with equals, and stock totals add up quantities over all entries that share a
 * product or dimension id.
 */
package com.ralvevex.app883.model.tool;

import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.ralvevex.app883.R;
import com.ralvevex.app883.activity.menu.MenuController;
import com.ralvevex.app883.model.shop.ShopDimensionModel;
import com.ralvevex.app883.model.shop.ShopProductModel;
import com.ralvevex.app883.model.shop.ShopSubProductModel;
import com.ralvevex.app883.util.toast.ShowToastHelper;
import com.ralvevex.app883.util.toast.ToastType;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class MyCartManager {

    /**
     * Holds stored product entries, each with its own quantityInCart. setCart can replace this
     * list with a list from the caller.
     */
    private List<ShopProductModel> mCart = new ArrayList<>();

    /**
     * Delegates to the private instance method on the controller's cart.
     */
    public static void tryToRemoveWishFromCart(MenuController menuController, int productId) {
        menuController.getMyCartManager().tryToRemoveWishFromCart(productId);
    }

    public static void onProductQuantityIncremented(MenuController menuController, ShopProductModel product) {
        Timber.d("incrementProductQuantity, %s", product);
        // Only the passed model's quantityInCart goes up here; the stored cart entry is not
        // touched.
        onProductAddedToCartAction(menuController, product, (myCartManager, model) -> {
            int quantityInCart = model.quantityInCart();
            model.setQuantityInCart(++quantityInCart);
        });
    }

    public static void onProductAddedToCart(MenuController controller, ShopProductModel product) {
        Timber.d("onProductAdded, " + product);
        onProductAddedToCartAction(controller, product, (myCartManager, model) -> {
            myCartManager.increaseQuantity(model);
        });
    }

    /**
     * Shared stock check for both add paths; the listener decides what adding changes. Example: a
     * picked dimension with quantity 3 and cart entries of that dimension totalling 2 lets the
     * listener run, while a total of 3 shows PRODUCT_SIZE_IS_OUT_OF_STOCK instead.
     */
    private static void onProductAddedToCartAction(MenuController controller,
            ShopProductModel product, OnProductAddedToCartListener listener) {
        Timber.d("onProductAddedToCartAction, " + product);
        ShopDimensionModel dimension = product.pickedDimension();
        MyCartManager cartManager = controller.getMyCartManager();
        boolean canAddToCart;
        int messageId;
        if (dimension != null) {
            canAddToCart = cartManager.canAddOneMoreDimension(dimension);
            messageId = R.string.PRODUCT_SIZE_IS_OUT_OF_STOCK;
        } else {
            canAddToCart = cartManager.canAddOneMoreProduct(product);
            messageId = R.string.PRODUCT_IS_OUT_OF_STOCK;
        }
        AppCompatActivity activity = controller.getActivity();
        if (canAddToCart) {
            listener.onProductAdded(cartManager, product);
            activity.invalidateOptionsMenu();
        } else {
            ShowToastHelper.show(activity, messageId, ToastType.INFO);
        }
    }

    public static void onProductRemovedFromCart(MenuController controller, ShopProductModel product) {
        Timber.d("onProductRemovedFromCart, " + product);
        // The passed product's count is reset before removal is tried. The stored entry is removed
        // only if its own quantity is at most 1.
        product.setQuantityInCart(0);
        MyCartManager myCartManager = controller.getMyCartManager();
        myCartManager.removeProduct(product);
        controller.getActivity().invalidateOptionsMenu();
    }

    public static void onProductQuantityDecremented(MenuController menuController, ShopProductModel product) {
        Timber.d("decrementProductQuantity, " + product);
        MyCartManager myCartManager = menuController.getMyCartManager();
        myCartManager.decreaseQuantity(product);

        menuController.getActivity().invalidateOptionsMenu();
    }

    public static void onSubProductRemoved(MenuController menuController,
            ShopProductModel product, ShopSubProductModel subProduct) {
        MyCartManager myCartManager = menuController.getMyCartManager();
        myCartManager.removeSubProduct(product, subProduct);
        menuController.getActivity().invalidateOptionsMenu();
    }

    /**
     * Clears the wished flag on every cart entry with this id, because more than one entry can
     * carry the same id.
     */
    private void tryToRemoveWishFromCart(int productId) {
        for (ShopProductModel item : mCart) {
            if (item.id() == productId && item.isWished()) {
                item.setIsWished(false);
            }
        }
    }

    /**
     * Returns the index of the first equal entry whose stored quantity is 0 or 1, or -1 when there
     * is none. Entries holding more than one unit are therefore never removed here.
     */
    private int findIndexToRemove(ShopProductModel product) {
        for (int i = 0; i < mCart.size(); i++) {
            ShopProductModel item = mCart.get(i);
            if (product.equals(item)) {
                if (item.quantityInCart() <= 1) {
                    return i;
                }
            }
        }
        return -1;
    }

    @Nullable
    private ShopProductModel find(ShopProductModel product) {
        for (ShopProductModel item : mCart) {
            if (product.equals(item)) {
                return item;
            }
        }
        return null;
    }

    @Nullable
    private ShopSubProductModel findSubProduct(ShopProductModel product, ShopSubProductModel subProduct) {
        List<ShopSubProductModel> pickedSubProducts = product.pickedSubProducts();
        if (pickedSubProducts == null || pickedSubProducts.isEmpty()) {
            return null;
        }
        for (ShopSubProductModel item : pickedSubProducts) {
            if (subProduct.equals(item)) {
                return item;
            }
        }
        return null;
    }

    /**
     * For an existing entry, the stored count and the caller's count each go up by one, and the
     * stored prices are refreshed from the caller's product. Otherwise the caller's count becomes
     * 1 and a new ShopProductModel built from it is added.
     */
    private void increaseQuantity(ShopProductModel product) {
        ShopProductModel dbProduct = find(product);
        if (dbProduct != null) {
            int quantityInDb = dbProduct.quantityInCart();
            dbProduct.setQuantityInCart(++quantityInDb);
            dbProduct.updatePrices(product);

            int quantity = product.quantityInCart();
            product.setQuantityInCart(++quantity);
        } else {
            product.setQuantityInCart(1);
            mCart.add(new ShopProductModel(product));
        }
    }

    /**
     * Does nothing for a product not in the cart. The branch uses the caller's quantityInCart: at
     * 1 the entry goes through removeProduct, and above 1 only the caller's count is lowered.
     */
    private void decreaseQuantity(ShopProductModel product) {
        ShopProductModel dbProduct = find(product);
        if (dbProduct == null) {
            return;
        }
        int quantity = product.quantityInCart();
        if (quantity == 1) {
            removeProduct(product);
        } else {
            product.setQuantityInCart(--quantity);
        }
    }

    private void removeProduct(ShopProductModel product) {
        int itemIndex = findIndexToRemove(product);
        if (itemIndex != -1) {
            mCart.remove(itemIndex);
        }
    }

    /**
     * Both counters of the stored sub-product are cleared before it is taken out of the stored
     * product's picked list. Nothing happens if either lookup fails.
     */
    private void removeSubProduct(ShopProductModel product, ShopSubProductModel subProduct) {
        ShopProductModel dbProduct = find(product);
        if (dbProduct == null) {
            return;
        }
        ShopSubProductModel dbSubProduct = findSubProduct(dbProduct, subProduct);
        if (dbSubProduct == null) {
            return;
        }
        dbSubProduct.clearNumberOfNonFree();
        dbSubProduct.clearNumberOfFree();
        dbProduct.removePickedSubProduct(dbSubProduct);
    }

    public boolean isEmpty() {
        return mCart.isEmpty();
    }

    public void clear() {
        mCart.clear();
    }

    public int totalQuantity() {
        int totalQuantity = 0;
        for (ShopProductModel item : mCart) {
            totalQuantity += item.quantityInCart();
        }
        return totalQuantity;
    }

    /**
     * Returns the live list, so changes made through it change the cart.
     */
    public List<ShopProductModel> cart() {
        return mCart;
    }

    /**
     * Returns true when any dimension still has room, or when the product's stock is non-zero and
     * its own cart total has room. The dimension flag becomes true as soon as one dimension has
     * room. Example: product stock 0 with one dimension at 1 of 2 still returns true.
     */
    public boolean canProductBeAdded(ShopProductModel product) {
        boolean dimensionsQuantityInCartIsNotAvailable = false;
        List<ShopDimensionModel> dimensions = product.dimensions();
        if (dimensions != null && !dimensions.isEmpty()) {
            for (ShopDimensionModel dimension : dimensions) {
                if (canAddOneMoreDimension(dimension)) {
                    dimensionsQuantityInCartIsNotAvailable = true;
                    break;
                }
            }
        }
        boolean productQuantityInCartIsAvailable = (product.quantity() != 0 && canAddOneMoreProduct(product));
        return productQuantityInCartIsAvailable || dimensionsQuantityInCartIsNotAvailable;
    }

    /**
     * Compares the summed cart quantity of all entries with this product id to the stock. Example:
     * stock 5 with entries of 2 and 3 gives false.
     */
    private boolean canAddOneMoreProduct(ShopProductModel product) {
        return productQuantitiesInCart(product.id()) != product.quantity();
    }

    private boolean canAddOneMoreDimension(ShopDimensionModel dimension) {
        return dimensionQuantitiesInCart(dimension.id()) != dimension.quantity();
    }

    private int productQuantitiesInCart(int productId) {
        int quantityInCart = 0;
        for (ShopProductModel product : mCart) {
            if (product.id() == productId) {
                quantityInCart += product.quantityInCart();
            }
        }
        return quantityInCart;
    }

    /**
     * Counts only entries whose picked dimension has this id; entries without a picked dimension
     * are skipped.
     */
    private int dimensionQuantitiesInCart(int dimensionId) {
        int quantityInCart = 0;
        for (ShopProductModel product : mCart) {
            ShopDimensionModel pickedDimension = product.pickedDimension();
            if (pickedDimension != null && pickedDimension.id() == dimensionId) {
                quantityInCart += product.quantityInCart();
            }
        }
        return quantityInCart;
    }

    /**
     * Keeps the passed list itself, so later changes made on either side are shared.
     */
    public void setCart(List<ShopProductModel> cart) {
        mCart = cart;
    }

    /**
     * Lets the shared stock check run a different cart change once it passes.
     */
    private interface OnProductAddedToCartListener {
        void onProductAdded(MyCartManager myCartManager, ShopProductModel product);
    }
}
