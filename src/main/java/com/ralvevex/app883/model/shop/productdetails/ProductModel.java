/*
 * A shop product together with its cart state: Gson fills the catalogue fields, while the cart
 * count, the chosen Dimension and the chosen components are set locally. The discount, prices and
 * dimension list are inherited BaseProductModel fields read directly here. Stock checks use the
 * listed or picked dimensions when present and the product's own quantity otherwise. totalPrice
 * combines the picked dimension's or the product's discounted price with the picked components,
 * and updatePrices refreshes pricing from a newer copy of the same product.
 */
package com.ralvevex.app883.model.shop.productdetails;

import com.ralvevex.app883.model.Price;
import com.ralvevex.app883.model.TotalPriceable;
import com.ralvevex.app883.model.file.GeekFile;
import com.ralvevex.app883.util.Utils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class ProductModel extends BaseProductModel implements Serializable, TotalPriceable {

    @SerializedName("id")
    private int mId;

    @SerializedName("additionalProducts")
    private List<AdditionalProduct> mAdditionalProducts;

    @SerializedName("barcode")
    private String mBarcode;

    @SerializedName("components")
    private List<Component> mComponents;

    @SerializedName("descriptions")
    private List<Description> mDescriptions;

    @SerializedName("files")
    private List<GeekFile> mFiles;

    @SerializedName("name")
    private String mName;

    @SerializedName("numberOfFreeComponents")
    private int mNumberOfFreeComponents;

    @SerializedName("productsForSet")
    private List<AdditionalProduct> mProductsForSet;

    @SerializedName("quantity")
    private int mQuantity;

    @SerializedName("isAnyComponent")
    private boolean mIsAnyComponent;

    @SerializedName("isWished")
    private boolean mIsWished;

    /**
     * Cart state set by callers through setters rather than from a named JSON key: units in the
     * cart, the chosen dimension and the chosen components.
     */
    private int mQuantityInCart;

    private Dimension mPickedDimension;

    /**
     * Starts as an empty list so availableFreeComponents and totalPrice can iterate it before
     * anything is picked.
     */
    private List<Component> mPickedComponents = new ArrayList<>();

    public ProductModel() {
    }

    public ProductModel(ProductModel productModel) {
        super(productModel);
        mId = productModel.mId;
        mNumberOfFreeComponents = productModel.getNumberOfFreeComponents();
        mDiscount = productModel.mDiscount;
        mBarcode = productModel.mBarcode;
        mName = productModel.mName;
        mIsAnyComponent = productModel.mIsAnyComponent;
        mIsDiscount = productModel.mIsDiscount;
        mIsWished = productModel.mIsWished;
        mQuantity = productModel.mQuantity;
        mQuantityInCart = productModel.mQuantityInCart;
        // The picked dimension is assigned by reference while mDimensions is deep-copied, so the
        // copy's picked dimension is the same object as the source's and not an element of the
        // copy's own list.
        mPickedDimension = productModel.mPickedDimension;
        mPrices = Price.arrayCopy(productModel.mPrices);
        mFiles = GeekFile.arrayCopy(productModel.mFiles);
        mComponents = Component.arrayCopy(productModel.mComponents);
        mPickedComponents = Component.arrayCopy(productModel.mPickedComponents);
        mDimensions = Dimension.arrayCopy(productModel.mDimensions);
        mDescriptions = Description.arrayCopy(productModel.mDescriptions);
        mAdditionalProducts = AdditionalProduct.arrayCopy(productModel.mAdditionalProducts);
        mProductsForSet = AdditionalProduct.arrayCopy(productModel.mProductsForSet);
    }

    public List<AdditionalProduct> getAdditionalProducts() {
        return mAdditionalProducts;
    }

    public void setAdditionalProducts(List<AdditionalProduct> additionalProducts) {
        this.mAdditionalProducts = additionalProducts;
    }

    public String getBarcode() {
        return mBarcode;
    }

    public void setBarcode(String barcode) {
        this.mBarcode = barcode;
    }

    public List<Component> getComponents() {
        return mComponents;
    }

    public void setComponents(List<Component> components) {
        this.mComponents = components;
    }

    public List<Description> getDescriptions() {
        return mDescriptions;
    }

    public void setDescriptions(List<Description> descriptions) {
        this.mDescriptions = descriptions;
    }

    @Override
    public List<Dimension> getDimensions() {
        return mDimensions;
    }

    public void setDimensions(List<Dimension> dimensions) {
        this.mDimensions = dimensions;
    }

    @Override
    public float getDiscount() {
        return mDiscount;
    }

    public void setDiscount(float discount) {
        this.mDiscount = discount;
    }

    public List<GeekFile> getFiles() {
        return mFiles;
    }

    public void setFiles(List<GeekFile> files) {
        this.mFiles = files;
    }

    public int getId() {
        return mId;
    }

    public void setId(int id) {
        this.mId = id;
    }

    public Boolean getIsAnyComponent() {
        // Derived from whether mComponents has entries; the mIsAnyComponent field set below is not
        // consulted.
        return !Utils.isEmpty(mComponents);
    }

    public void setIsAnyComponent(Boolean mIsAnyComponent) {
        this.mIsAnyComponent = mIsAnyComponent;
    }

    public Boolean getIsDiscount() {
        return mIsDiscount;
    }

    public void setIsDiscount(Boolean isDiscount) {
        this.mIsDiscount = isDiscount;
    }

    public Boolean getIsWished() {
        return mIsWished;
    }

    public void setIsWished(Boolean isWished) {
        this.mIsWished = isWished;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public int getNumberOfFreeComponents() {
        return mNumberOfFreeComponents;
    }

    public void setNumberOfFreeComponents(int number) {
        mNumberOfFreeComponents = number;
    }

    /**
     * Subtracts the free units chosen across picked components from the free allowance and floors
     * the result at zero: an allowance of 3 with picks using 2 and 2 gives 3 - 4 = -1, returned as
     * 0.
     */
    public int availableFreeComponents() {
        int selectedFreeComponentsNumber = 0;

        for (Component component : mPickedComponents) {
            selectedFreeComponentsNumber += component.getSelectedFreeCount();
        }

        int availableFreeComponentsNumber = mNumberOfFreeComponents - selectedFreeComponentsNumber;
        return availableFreeComponentsNumber < 0 ? 0 : availableFreeComponentsNumber;
    }

    @Override
    public List<Price> getPrices() {
        return mPrices;
    }

    public void setPrices(List<Price> prices) {
        this.mPrices = prices;
    }

    public List<AdditionalProduct> getProductsForSet() {
        return mProductsForSet;
    }

    public void setProductsForSet(List<AdditionalProduct> productsForSet) {
        this.mProductsForSet = productsForSet;
    }

    public void setPickedDimension(Dimension pickedDimension) {
        this.mPickedDimension = pickedDimension;
    }

    public Dimension pickedDimension() {
        return mPickedDimension;
    }

    public int getQuantity() {
        return mQuantity;
    }

    public void setQuantity(int quantity) {
        this.mQuantity = quantity;
    }

    public List<Component> getPickedComponents() {
        return mPickedComponents;
    }

    public void setPickedComponents(List<Component> pickedComponents) {
        mPickedComponents = pickedComponents;
    }

    public String getSimpleDescription() {
        if (Utils.isEmpty(mDescriptions)) {
            // Fallback text when there are no descriptions; otherwise the first description's text
            // is returned.
            return "No description";
        } else {
            return mDescriptions.get(0).getText();
        }
    }

    public boolean isOutOfStock() {
        // With dimensions the product's own quantity is ignored and stock is the sum of each
        // dimension's remaining units; an over-filled dimension adds a negative amount, so
        // dimensions (stock 5, cart 2) and (stock 1, cart 3) give 3 - 2 = 1, still in stock.
        if (isAnyDimension()) {
            int quantityLeft = 0;
            for (Dimension dimension : mDimensions) {
                quantityLeft += dimension.getQuantity() - dimension.getQuantityInCart();
            }
            return !(quantityLeft > 0);
        } else {
            return mQuantityInCart >= mQuantity;
        }
    }

    /**
     * Checks only the picked dimension's stock when one is chosen; with none picked it falls back
     * to the product-level quantity even if the product has dimensions.
     */
    public boolean canAddProduct() {
        if (mPickedDimension != null) {
            return !mPickedDimension.isOutOfStock();
        } else {
            return mQuantityInCart < mQuantity;
        }
    }

    /**
     * Limits the choice to dimensions that are not out of stock before taking the cheapest for the
     * price type; a product without dimensions passes an empty list.
     */
    public Dimension lowestAvailablePriceDimension(int priceTypeId) {
        return lowestPriceDimension(priceTypeId, getAvailableDimensions());
    }

    private List<Dimension> getAvailableDimensions() {
        List<Dimension> availableDimensions = new ArrayList<>();
        if (isAnyDimension()) {
            for (Dimension dimension : mDimensions) {
                if (!dimension.isOutOfStock()) {
                    availableDimensions.add(dimension);
                }
            }
        }
        return availableDimensions;
    }

    public GeekFile firstFile() {
        return Utils.isEmpty(mFiles) ? null : mFiles.get(0);
    }

    /**
     * Returns the image name of the first file whose type code is 0, 6 or 1, and null when there
     * are no files or none match.
     */
    public String productPicture() {
        if (Utils.isEmpty(mFiles)) {
            return null;
        }
        for (GeekFile file : mFiles) {
            if (file.type() == 0
                    || file.type() == 6
                    || file.type() == 1) {
                return file.imageName();
            }
        }
        return null;
    }

    /**
     * Removes at most one entry, the first picked component whose product id matches; nothing
     * changes when none matches.
     */
    public void removePickedSubProduct(Component subProduct) {
        Component itemForRemoving = null;
        for (Component product : mPickedComponents) {
            if (subProduct.getProductId() == product.getProductId()) {
                itemForRemoving = product;
                break;
            }
        }
        if (itemForRemoving != null) {
            mPickedComponents.remove(itemForRemoving);
        }
    }

    /**
     * Copies the discount flag, the percentage and a fresh price list from actualProduct; the
     * dimension list itself is not replaced.
     */
    public void updatePrices(ProductModel actualProduct) {
        mIsDiscount = actualProduct.mIsDiscount;
        mDiscount = actualProduct.mDiscount;
        mPrices = Price.arrayCopy(actualProduct.mPrices);

        // The picked dimension is refreshed in place from the dimension in actualProduct with the
        // same id; if no id matches it keeps its old prices.
        if (mPickedDimension != null
                && !Utils.isEmpty(actualProduct.mDimensions)) {
            for (Dimension dimension : actualProduct.mDimensions) {
                if (mPickedDimension.getId() == dimension.getId()) {
                    mPickedDimension.updatePrices(dimension);
                    break;
                }
            }
        }
    }

    public void setQuantityInCart(int quantityInCart) {
        this.mQuantityInCart = quantityInCart;
    }

    public int quantityInCart() {
        return mQuantityInCart;
    }

    private double totalDimensionPrice(int priceId) {
        // Reached only from totalPrice after the null check on mPickedDimension: 2 units of a
        // dimension priced 100 at a 10 percent discount give 2 * 90 = 180.
        return (double) mQuantityInCart * mPickedDimension.discountedPrice(priceId);
    }

    @Override
    public double totalPrice(int priceId) {
        double totalPrice;
        // Example: 2 in the cart, a discounted unit price of 50 and picked components totalling 5
        // and 10 give 2 * 50 + 2 * 15 = 130.
        if (mPickedDimension != null) {
            totalPrice = totalDimensionPrice(priceId);
        } else {
            totalPrice = mQuantityInCart * discountedPrice(priceId);
        }
        if (!Utils.isEmpty(mPickedComponents)) {
            double additionPrice = 0D;
            // Each component's total is treated as a per-unit add-on, summed, then multiplied by
            // the cart count.
            for (Component subProduct : mPickedComponents) {
                additionPrice += subProduct.totalPrice(priceId);
            }
            totalPrice += mQuantityInCart * additionPrice;
        }
        return totalPrice;
    }

    /**
     * Rebuilds the picked list from components with a positive total quantity; the current list is
     * cleared in place, so a list passed to setPickedComponents is emptied too, and both lists
     * then share the same Component objects.
     */
    public void fillPickedSubProducts() {
        mPickedComponents.clear();
        if (!Utils.isEmpty(mComponents)) {
            for (Component subProduct : mComponents) {
                if (subProduct.getTotalQuantity() > 0) {
                    mPickedComponents.add(subProduct);
                }
            }
        }
    }

    /**
     * Equal when id, picked dimension and picked components match, so the same product with
     * different picks counts as different; cart count, prices and stock are ignored, and each call
     * logs its result at debug level.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;

        boolean isEqual;

        ProductModel product = (ProductModel) obj;
        isEqual = mId == product.mId
                && Utils.equalsObjects(mPickedDimension, product.mPickedDimension)
                && Utils.equalsObjectLists(mPickedComponents, product.mPickedComponents);

        Timber.d("EQUAL_OBJECTS : Products - %s", isEqual);

        return isEqual;
    }
}
