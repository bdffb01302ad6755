/*
 * Keeps the shopping cart as a list of ProductModel entries, looked up by equals, and changes
 * their cart quantities. Add and increment store a new ProductModel built from the caller's model,
 * or raise the count of the entry already stored. Decrement removes the entry once its count would
 * reach zero. After a count changes, the count is copied to the entry's picked dimension, and the
 * listener is told only when such a dimension exists. synchronizeProductWithCart copies cart state
 * back into a model shown elsewhere, and updateCounter draws the cart badge in the options menu.
 */
package com.ralvevex.app883.model.tool

import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import com.ralvevex.app883.R
import com.ralvevex.app883.activity.menu.MenuController
import com.ralvevex.app883.model.settings.AppSettings
import com.ralvevex.app883.model.shop.productdetails.Component
import com.ralvevex.app883.model.shop.productdetails.Dimension
import com.ralvevex.app883.model.shop.productdetails.ProductModel
import com.ralvevex.app883.util.Utils

class ProductCartManager {

    /**
     * setCart replaces this list with the caller's own list object, so later changes here also
     * change that list.
     */
    private var productModels: MutableList<ProductModel> = mutableListOf()

    interface OnUpdateProductListener {
        fun onProductUpdated(productModel: ProductModel)
    }

    fun addProduct(productModel: ProductModel) {
        addOrUpdateProductInCart(productModel)
    }

    fun removeProduct(productModel: ProductModel) {
        productModels.remove(productModel)
    }

    private fun addOrUpdateProductInCart(productModel: ProductModel) {
        val foundProductModel = find(productModel)
        if (foundProductModel != null) {
            // The new count is one more than the quantity held by the passed model, not by the
            // stored entry.
            foundProductModel.setQuantityInCart(productModel.quantityInCart() + 1)
            foundProductModel.updatePrices(productModel)

            // A null listener means that adding a product never fires onProductUpdated.
            changeDimensionQuantity(foundProductModel, null)
        } else {
            // The caller's model is also set to 1 before it is copied, so both the model and the
            // new entry read 1.
            productModel.setQuantityInCart(1)
            productModels.add(ProductModel(productModel))
        }
    }

    fun removeComponent(product: ProductModel, component: Component) {
        val searchModel: ProductModel? = find(product)
        if (searchModel != null) {
            val foundComponent = findComponent(searchModel, component)
            // Both counters are cleared before removal. Nothing happens if either the product or
            // the component is not in the cart.
            foundComponent?.let {
                it.clearNumberOfNonFree()
                it.clearNumberOfFree()
                searchModel.removePickedSubProduct(it)
            }
        }
    }

    fun clear() {
        productModels.clear()
    }

    /**
     * This copies cart state into the given model: for a product with dimensions it puts in the
     * picked dimension, and otherwise it copies the quantity.
     */
    fun synchronizeProductWithCart(productToSynchronize: ProductModel) {
        if (productToSynchronize.isAnyDimension) {
            val productToSynchronizeDimensions = productToSynchronize.dimensions
            tryToSynchronize(productToSynchronize, productToSynchronizeDimensions)
        } else {
            tryToSynchronize(productToSynchronize)
        }
    }

    private fun tryToSynchronize(productToSynchronize: ProductModel, productToSynchronizeDimensions: MutableList<Dimension>) {
        // Entries here are matched by id, not by equals. If several entries share an id, each one
        // is applied in turn and the last one wins.
        for (productModel in productModels) {
            if (productModel.id == productToSynchronize.id) {
                val pickedDimension = productModel.pickedDimension()
                synchronize(productToSynchronizeDimensions, pickedDimension)
            }
        }
    }

    private fun tryToSynchronize(productToSynchronize: ProductModel) {
        for (productModel in productModels) {
            if (productModel.id == productToSynchronize.id) {
                productToSynchronize.setQuantityInCart(productModel.quantityInCart())
            }
        }
    }

    private fun synchronize(productToSynchronizeDimensions: MutableList<Dimension>, pickedDimension: Dimension) {
        val count = productToSynchronizeDimensions.size
        for (i in 0 until count) {
            if (productToSynchronizeDimensions[i].id == pickedDimension.id) {
                // This replaces the element in the product's own dimension list, so the product
                // ends up sharing the cart's Dimension object.
                productToSynchronizeDimensions[i] = pickedDimension
            }
        }
    }

    private fun findComponent(product: ProductModel, component: Component): Component? {
        val pickedComponents = product.pickedComponents
        if (!Utils.isEmpty(pickedComponents)) {
            for (pickedComponent in pickedComponents!!) {
                // The stored instance is returned, not the argument, so callers can change the
                // component held in the cart.
                if (component == pickedComponent) {
                    return pickedComponent
                }
            }
        }
        return null
    }

    fun find(searchModel: ProductModel): ProductModel? {
        for (productModel in productModels) {
            if (searchModel == productModel) {
                return productModel
            }
        }
        return null
    }

    fun incrementProductQuantity(product: ProductModel, listener: OnUpdateProductListener) {
        increaseQuantity(product, listener)
    }

    fun decrementProductQuantity(product: ProductModel, listener: OnUpdateProductListener) {
        decreaseQuantity(product, listener)
    }

    private fun increaseQuantity(productModel: ProductModel, listener: OnUpdateProductListener?) {
        val foundProductModel = find(productModel)
        if (foundProductModel != null) {
            // The count is taken from the stored entry, e.g. 2 becomes 3.
            val i = foundProductModel.quantityInCart() + 1
            foundProductModel.setQuantityInCart(i)
            foundProductModel.updatePrices(productModel)
        } else {
            productModel.setQuantityInCart(1)
            productModels.add(ProductModel(productModel))
        }

        // After an insert, find returns the newly stored copy. The caller's model is used only if
        // no stored entry matches by equals.
        changeDimensionQuantity(find(productModel) ?: productModel, listener)
    }

    private fun decreaseQuantity(productModel: ProductModel, listener: OnUpdateProductListener?) {
        val foundModel = find(productModel)
        if (foundModel != null) {
            val quantity = foundModel.quantityInCart()
            // At count 1 the entry is removed and then set to 0, so its dimension and the listener
            // still see the final 0. A product not in the cart changes nothing and fires no
            // callback.
            if (quantity == 1) {
                removeProduct(foundModel)
                foundModel.setQuantityInCart(0)
            } else {
                foundModel.setQuantityInCart(quantity - 1)
            }

            changeDimensionQuantity(foundModel, listener)
        }
    }

    private fun changeDimensionQuantity(foundModel: ProductModel, listener: OnUpdateProductListener?) {
        val dimension = foundModel.pickedDimension()
        // Products without a picked dimension get no dimension update and no listener call.
        if (dimension != null) {
            dimension.setQuantityInCart(foundModel.quantityInCart())
            listener?.onProductUpdated(foundModel)
        }
    }

    fun setCart(productModels: MutableList<ProductModel>) {
        this.productModels = productModels
    }

    fun cart(): List<ProductModel> {
        // This returns the live list, not a copy, typed as read-only.
        return productModels
    }

    @JvmOverloads
    fun updateCounter(menu: Menu, menuController: MenuController, onCartClickListener: View.OnClickListener? = null) {
        val item: MenuItem = menu.findItem(R.id.menu_item_cart)
        if (isShowCartIcon(menuController)) {
            val actionView = (item.actionView as FrameLayout)
            actionView.setOnClickListener {
                // The caller's callback runs first, and the cart screen opens GOTO_CART_DELAY
                // milliseconds later from the clicked view.
                onCartClickListener?.onClick(it)
                // open the cart after a short delay
                it.postDelayed({ menuController.navigationController.goMyCart() }, GOTO_CART_DELAY)
            }
            val redCircle = actionView.findViewById<FrameLayout>(R.id.view_alert_red_circle)
            val countTextView = actionView.findViewById<TextView>(R.id.view_alert_count_textview)
            // The badge counts entries, not units, e.g. one product with quantity 3 shows 1.
            val alertCount = cart().size
            updateAlertIcon(alertCount, countTextView, redCircle)
        } else {
            item.isVisible = false
        }
    }

    private fun isShowCartIcon(menuController: MenuController): Boolean {
        // The icon is shown only when the shop is available and prices are not hidden.
        if (menuController.menuConfigStorage().menuConfig().isShopAvailable()) {
            val settings: AppSettings = menuController.appConfigStorage().appSettings()
            return !settings.isPricesHidden
        }
        return false
    }

    private fun updateAlertIcon(alertCount: Int, countTextView: TextView, redCircle: FrameLayout) {
        countTextView.text = alertCount.toString()
        // A count of 0 still sets the text to "0", but the red circle is removed from the layout.
        redCircle.visibility = if (alertCount > 0) View.VISIBLE else View.GONE
    }

    companion object {
        private const val GOTO_CART_DELAY = 500L
    }
}
