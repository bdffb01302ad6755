/*
 * Represents a shop product as Gson loads it, plus local cart state: a quantity in the cart, a
 * picked dimension and a list of picked sub products. Prices come per currency from the product's
 * price list or, when dimensions exist, from the dimension models. totalPrice combines the picked
 * dimension's price, or the product's own discounted price, with the picked sub products, and
 * multiplies all of it by the cart quantity. fillPickedSubProducts moves the counted selections
 * from the sub product lists into the picked list. updatePrices refreshes pricing from a newer
 * instance and keeps the picks. The purchased fields feed the purchased* getters and isPurchase.
 */
package com.ralvevex.app883.model.shop;

import com.ralvevex.app883.model.Price;
import com.ralvevex.app883.model.Priceable;
import com.ralvevex.app883.model.TotalPriceable;
import com.ralvevex.app883.model.file.GeekFile;
import com.ralvevex.app883.model.tool.ShopPriceExtractor;
import com.ralvevex.app883.util.Utils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ShopProductModel implements Serializable, Discountable, Priceable, TotalPriceable {

    private static final long serialVersionUID = 4723422511037459530L;

    @SerializedName("id")
    private int mId;
    @SerializedName("name")
    private String mName;
    @SerializedName("webSiteLink")
    private String mLink;
    @SerializedName("description")
    private String mDescription;
    @SerializedName("isWished")
    private boolean mIsWished;
    @SerializedName("isAnySubProduct")
    private boolean mIsAnySubProduct;
    @SerializedName("quantity")
    private int mQuantity;
    @SerializedName("isDiscount")
    private boolean mIsDiscount;
    @SerializedName("discount")
    private float mDiscount;
    @SerializedName("barcode")
    private String mBarcode;
    //purchased fields
    @SerializedName("price")
    private double mPrice;
    @SerializedName("currencySymbol")
    private String mCurrencySymbol;
    @SerializedName("amount")
    private int mAmount;
    @SerializedName("dimensionName")
    private String mDimensionName;
    @SerializedName("prices")
    private List<Price> mPrices;
    @SerializedName("files")
    private List<GeekFile> mFiles;
    @SerializedName("categorySubProducts")
    private List<ShopSubProductsCategory> mSubProductCategories;
    @SerializedName("subProducts")
    private List<ShopSubProductModel> mSubProducts;
    @SerializedName("dimensions")
    private List<ShopDimensionModel> mDimensions;

    /**
     * Has no SerializedName key. It is set through setQuantityInCart and used as the multiplier in
     * totalPrice.
     */
    private int mQuantityInCart;
    private ShopDimensionModel mPickedDimension;
    /**
     * Starts as an empty list so that fillPickedSubProducts and removePickedSubProduct can work on
     * it at once, and setPickedSubProducts may replace it with any list.
     */
    private List<ShopSubProductModel> mPickedSubProducts = new ArrayList<>();

    public ShopProductModel() {}

    /**
     * Copies the scalars directly and each list through its type's arrayCopy helper. The
     * dimensions, and the picked dimension when the source has one, become fresh
     * ShopDimensionModel objects, so cart state on the copy can change without touching the
     * source's dimensions.
     */
    public ShopProductModel(ShopProductModel productModel) {
        mId = productModel.mId;
        mName = productModel.mName;
        mLink = productModel.mLink;
        mDescription = productModel.mDescription;
        mIsWished = productModel.mIsWished;
        mIsAnySubProduct = productModel.mIsAnySubProduct;
        mQuantity = productModel.mQuantity;
        mIsDiscount = productModel.mIsDiscount;
        mDiscount = productModel.mDiscount;
        mBarcode = productModel.mBarcode;
        mPrice = productModel.mPrice;
        mCurrencySymbol = productModel.mCurrencySymbol;
        mAmount = productModel.mAmount;
        mDimensionName = productModel.mDimensionName;
        mPrices = Price.arrayCopy(productModel.mPrices);
        mFiles = GeekFile.arrayCopy(productModel.mFiles);
        mSubProductCategories = ShopSubProductsCategory.arrayCopy(productModel.mSubProductCategories);
        mSubProducts = ShopSubProductModel.arrayCopy(productModel.mSubProducts);
        mDimensions = ShopDimensionModel.arrayCopy(productModel.mDimensions);
        mQuantityInCart = productModel.mQuantityInCart;
        if (productModel.mPickedDimension != null) {
            mPickedDimension = new ShopDimensionModel(productModel.mPickedDimension);
        }
        mPickedSubProducts = ShopSubProductModel.arrayCopy(productModel.mPickedSubProducts);
    }

    public List<Price> getPrices() {
        return mPrices;
    }

    public void setId(int id) {
        this.mId = id;
    }

    public void setName(String name) {
        this.mName = name;
    }

    public void setDescription(String description) {
        this.mDescription = description;
    }

    public void setBarcode(String barcode) {
        this.mBarcode = barcode;
    }

    public void setIsAnySubProduct(boolean isAnySubProduct) {
        this.mIsAnySubProduct = isAnySubProduct;
    }

    public void setQuantity(int quantity) {
        this.mQuantity = quantity;
    }

    public void setIsDiscount(boolean isDiscount) {
        this.mIsDiscount = isDiscount;
    }

    public void setDiscount(float discount) {
        this.mDiscount = discount;
    }

    public void setPrice(double price) {
        this.mPrice = price;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.mCurrencySymbol = currencySymbol;
    }

    public void setAmount(int amount) {
        this.mAmount = amount;
    }

    public void setDimensionName(String dimensionName) {
        this.mDimensionName = dimensionName;
    }

    public void setPrices(List<Price> prices) {
        this.mPrices = prices;
    }

    public void setFiles(List<GeekFile> files) {
        this.mFiles = files;
    }

    public void setSubProductCategories(List<ShopSubProductsCategory> subProductCategories) {
        this.mSubProductCategories = subProductCategories;
    }

    public void setSubProducts(List<ShopSubProductModel> subProducts) {
        this.mSubProducts = subProducts;
    }

    public void setDimensions(List<ShopDimensionModel> dimensions) {
        this.mDimensions = dimensions;
    }

    public void setPickedSubProducts(List<ShopSubProductModel> pickedSubProducts) {
        this.mPickedSubProducts = pickedSubProducts;
    }

    public String getBarcode() {
        return this.mBarcode;
    }

    public int id() {
        return mId;
    }

    public String name() {
        return mName;
    }

    public String description() {
        return mDescription;
    }

    public String getLink() {
        return mLink;
    }

    public void setLink(String link) {
        mLink = link;
    }

    public void setIsWished(boolean isWished) {
        this.mIsWished = isWished;
    }

    public boolean isWished() {
        return mIsWished;
    }

    @Override
    public boolean isDiscount() {
        return mIsDiscount;
    }

    @Override
    public float discount() {
        return mDiscount;
    }

    @Override
    public double discountedPrice(int currencyId) {
        // Uses the same percent rule as ShopDimensionModel: a price of 80 with a discount of 25
        // and the flag set gives 80 - 20 = 60.
        double basePrice = price(currencyId);
        double discountSum = basePrice / 100 * mDiscount;
        return mIsDiscount ? basePrice - discountSum : basePrice;
    }

    public GeekFile firstFile() {
        // Returns null for a null or empty file list instead of throwing.
        return Utils.isEmpty(mFiles) ? null : mFiles.get(0);
    }

    public String productPicture() {
        // Applies the same first-file rule as firstFile, but returns that file's image name.
        if ((mFiles != null) && (!mFiles.isEmpty())) {
            return mFiles.get(0).imageName();
        } else {
            return null;
        }
    }

    @Override
    public double price(int currencyId) {
        return ShopPriceExtractor.extract(mPrices, currencyId);
    }

    public ShopDimensionModel lowestPriceDimension(int currencyId) {
        // Requires a non-null, non-empty dimension list, or get(0) throws, and lowestPrice checks
        // hasDimensions before calling this.
        ShopDimensionModel result = mDimensions.get(0);
        double minPrice = result.discountedPrice(currencyId);
        for (int i = 1; i < mDimensions.size(); ++i) {
            ShopDimensionModel iterateResult = mDimensions.get(i);
            double iterateResultPrice = iterateResult.discountedPrice(currencyId);
            // The strict comparison keeps the earliest of equal prices, so discounted prices of
            // 50, 40 and 40 pick the second dimension.
            if (minPrice > iterateResultPrice) {
                result = iterateResult;
                minPrice = iterateResultPrice;
            }
        }
        return result;
    }

    public double lowestPrice(int currencyId) {
        // Chooses the dimension by its discounted price but returns its undiscounted price.
        // Dimension A at 100 with a 50% discount (50) beats dimension B at 60 with no discount, so
        // the result is 100.
        return hasDimensions() ? lowestPriceDimension(currencyId).price(currencyId) : price(currencyId);
    }

    public boolean isAnySubProduct() {
        return mIsAnySubProduct;
    }

    public boolean hasDimensions() {
        return (mDimensions != null) && !mDimensions.isEmpty();
    }

    public boolean hasExtraShopItems() {
        // True when any one of four sources of extra choices is present: dimensions, the sub
        // product flag, sub products or sub product categories.
        return hasDimensions() ||
                mIsAnySubProduct  ||
                ((mSubProducts != null) && !mSubProducts.isEmpty()) ||
                ((mSubProductCategories != null) && !mSubProductCategories.isEmpty());
    }

    public List<ShopSubProductModel> subProducts() {
        return mSubProducts;
    }

    public List<ShopSubProductsCategory> subProductCategories() {
        return mSubProductCategories;
    }

    public void refreshSubCategoriesNumberOfFree() {
        // A null category list leaves nothing to refresh, and otherwise each category recomputes
        // its own count.
        if (mSubProductCategories != null) {
            for (ShopSubProductsCategory category : mSubProductCategories) {
                category.refreshNumberOfFree();
            }
        }
    }

    public List<ShopDimensionModel> dimensions() {
        return mDimensions;
    }

    public List<GeekFile> files() {
        return mFiles;
    }

    public int quantity() {
        return mQuantity;
    }

    public boolean isOutOfStock() {
        // With dimensions, stock is the sum of their quantities and the product's own quantity is
        // ignored. Quantities of 0 and 3 sum to 3, so the product is not out of stock.
        if ((mDimensions != null) && !mDimensions.isEmpty()) {
            int totalQuantity = 0;
            for (ShopDimensionModel model : mDimensions) {
                totalQuantity += model.quantity();
            }
            return totalQuantity == 0;
        } else {
            return mQuantity == 0;
        }
    }

    public void setPickedDimension(ShopDimensionModel pickedDimension) {
        mPickedDimension = pickedDimension;
    }

    public ShopDimensionModel pickedDimension() {
        return mPickedDimension;
    }

    public List<ShopSubProductModel> pickedSubProducts() {
        return mPickedSubProducts;
    }

    public void removePickedSubProduct(ShopSubProductModel subProduct) {
        ShopSubProductModel subProductToRemove = null;
        // Matches by id rather than by equals and removes only the first match, and an id that is
        // not in the list leaves it unchanged.
        for (ShopSubProductModel pickedSubProduct : mPickedSubProducts) {
            if (subProduct.id() == pickedSubProduct.id()) {
                subProductToRemove = pickedSubProduct;
                break;
            }
        }
        if (subProductToRemove != null) {
            mPickedSubProducts.remove(subProductToRemove);
        }
    }

    public void updatePrices(ShopProductModel anotherModel) {
        mIsDiscount = anotherModel.mIsDiscount;
        mDiscount = anotherModel.mDiscount;
        mPrices = Price.arrayCopy(anotherModel.mPrices);
        // update dimension`s prices
        if (mPickedDimension != null && !Utils.isEmpty(anotherModel.mDimensions)) {
            // Only the picked dimension takes the prices of the dimension with the matching id.
            // The other entries in mDimensions keep their old prices, and nothing changes when no
            // id matches.
            for (ShopDimensionModel dimension : anotherModel.mDimensions) {
                if (mPickedDimension.id() == dimension.id()) {
                    mPickedDimension.updatePrices(dimension);
                    break;
                }
            }
        }
    }

    public void setQuantityInCart(int quantityInCart){
        mQuantityInCart = quantityInCart;
    }

    public int quantityInCart(){
        return mQuantityInCart;
    }

    private double totalDimensionPrice(int currencyId) {
        // Valid only when mPickedDimension is non-null, which totalPrice checks before calling.
        return mQuantityInCart * mPickedDimension.discountedPrice(currencyId);
    }

    @Override
    public double totalPrice(int currencyId) {
        // Example: a quantity of 2, a picked dimension discounted to 30 and picked sub products
        // totalling 5 and 3 give 2 * 30 + 2 * (5 + 3) = 76. Without a picked dimension, the
        // product's own discountedPrice takes the place of 30.
        double result = mPickedDimension != null ?
                totalDimensionPrice(currencyId) :
                mQuantityInCart * discountedPrice(currencyId);
        if (mPickedSubProducts != null && !mPickedSubProducts.isEmpty()) {
            double totalSubProductsPrice = 0;
            for (ShopSubProductModel subProduct : mPickedSubProducts) {
                totalSubProductsPrice += subProduct.totalPrice(currencyId);
            }
            // Sub product totals are per unit of the product, so they are also multiplied by the
            // cart quantity.
            result += mQuantityInCart * totalSubProductsPrice;
        }
        return result;
    }

    public double purchasedTotalPrice() {
        // Uses only the stored purchase prices, not the per-currency lists, and adds every entry
        // in mSubProducts without multiplying by any amount. A price of 10 plus sub products at 2
        // and 3 gives 15.
        double result = purchasedPrice();
        if (mSubProducts != null && !mSubProducts.isEmpty()) {
            for (ShopSubProductModel subProduct : mSubProducts) {
                result += subProduct.purchasedPrice();
            }
        }
        return result;
    }

    public boolean isPurchase() {
        // A product counts as purchased only when a currency symbol was received.
        return mCurrencySymbol != null;
    }

    public double purchasedPrice() {
        return mPrice;
    }

    public String purchasedCurrencySymbol() {
        return mCurrencySymbol;
    }

    public int purchasedAmount() {
        return mAmount;
    }

    public String purchasedDimensionName() {
        return mDimensionName;
    }

    public ShopSubProductsCategory findSubProductCategory(ShopSubProductModel subProduct) {
        // Returns the first category whose sub products include one with the same id, or null when
        // none does or when there are no categories.
        if (mSubProductCategories != null) {
            for (ShopSubProductsCategory category : mSubProductCategories) {
                for (ShopSubProductModel categorySubProduct : category.subProducts()) {
                    if (subProduct.id() == categorySubProduct.id()) {
                        return category;
                    }
                }
            }
        }
        return null;
    }

    public void fillPickedSubProducts() {
        // Clearing first makes the list reflect only the current counts. Because the counts on the
        // sources are then reset, a second call with no new selections leaves the picked list
        // empty.
        mPickedSubProducts.clear();
        if (mSubProducts != null) {
            fillPickedSubProducts(mSubProducts);
        }
        if (mSubProductCategories != null) {
            for (ShopSubProductsCategory category : mSubProductCategories) {
                fillPickedSubProducts(category.subProducts());
            }
        }
    }

    private void fillPickedSubProducts(List<ShopSubProductModel> subProducts) {
        for (ShopSubProductModel subProduct : subProducts) {
            // The copy is taken before the source counters are reset, so the picked entry is built
            // while the counts are still set.
            if (subProduct.numberOfNonFree() > 0 || subProduct.numberOfFree() > 0) {
                mPickedSubProducts.add(new ShopSubProductModel(subProduct));
                subProduct.clearNumberOfNonFree();
                subProduct.clearNumberOfFree();
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ShopProductModel model = (ShopProductModel) o;

        // The picks count toward equality, so the same product id with a different picked
        // dimension or different picked sub products compares unequal.
        return mId == model.mId &&
                Utils.equalsObjects(mPickedDimension, model.mPickedDimension) &&
                Utils.equalsObjectLists(mPickedSubProducts, model.mPickedSubProducts);
    }

    @Override
    public String toString() {
        // Example: "ShopProductModel, id<5>, name<Tea>, quantityInCart<2>,
        // pickedDimension<ShopDimensionModel, id<1>, name<L>>".
        return ShopProductModel.class.getSimpleName() + ", id<" + mId + ">, name<" + mName +
                ">, quantityInCart<" + mQuantityInCart + ">, pickedDimension<" + mPickedDimension + ">";
    }
}
