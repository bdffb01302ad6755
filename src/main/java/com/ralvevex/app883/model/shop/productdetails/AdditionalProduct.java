/*
 * Extends the base product with files, a visibility flag and a product id and name, and reads
 * per-currency prices through ShopPriceExtractor. The Discountable methods are overridden to
 * report no discount, so the inherited discount fields do not affect this type's own
 * discountedPrice. Cheapest-dimension lookup still compares each Dimension's own discounted price.
 * Pictures are taken from the first file of type 0, unlike sub-products, which use the first file
 * of any type.
 */
package com.ralvevex.app883.model.shop.productdetails;

import com.ralvevex.app883.model.Price;
import com.ralvevex.app883.model.Priceable;
import com.ralvevex.app883.model.file.GeekFile;
import com.ralvevex.app883.model.shop.Discountable;
import com.ralvevex.app883.model.tool.ShopPriceExtractor;
import com.ralvevex.app883.util.Utils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AdditionalProduct extends BaseProductModel implements Serializable, Priceable, Discountable {

    @SerializedName("files")
    private List<GeekFile> mFiles;
    @SerializedName("isVisible")
    private Boolean mIsVisible;
    @SerializedName("productId")
    private int mProductId;
    @SerializedName("productName")
    private String mProductName;
    
    public AdditionalProduct() {
    }

    /**
     * The files list is the same reference as the source's, while prices and dimensions get new
     * lists through arrayCopy. Discount, the discount flag and the any-dimension flag are not
     * copied and keep their defaults of 0 and false.
     */
    public AdditionalProduct(AdditionalProduct productModel) {
        mFiles = productModel.mFiles;
        mIsVisible = productModel.mIsVisible;
        mProductId = productModel.mProductId;
        mProductName = productModel.mProductName;
        mPrices = Price.arrayCopy(productModel.mPrices);
        mDimensions = Dimension.arrayCopy(productModel.mDimensions);
    }

    /**
     * Returns null for a null list, otherwise a new list holding one copy per element.
     */
    public static List<AdditionalProduct> arrayCopy(List<AdditionalProduct> originList) {
        List<AdditionalProduct> copyList = null;
        if (originList != null) {
            copyList = new ArrayList<>();
            for (AdditionalProduct model : originList)
                copyList.add(new AdditionalProduct(model));
        }
        return copyList;
    }

    public List<GeekFile> getFiles() {
        return mFiles;
    }

    public void setFiles(List<GeekFile> files) {
        mFiles = files;
    }

    public Boolean getIsVisible() {
        return mIsVisible;
    }

    public void setIsVisible(Boolean isVisible) {
        mIsVisible = isVisible;
    }

    @Override
    public List<Price> getPrices() {
        return mPrices;
    }

    public void setPrices(List<Price> prices) {
        mPrices = prices;
    }

    public int getProductId() {
        return mProductId;
    }

    public void setProductId(int productId) {
        mProductId = productId;
    }

    public String getProductName() {
        return mProductName;
    }

    public void setProductName(String productName) {
        mProductName = productName;
    }

    @Override
    public List<Dimension> getDimensions() {
        return mDimensions;
    }

    public void setDimensions(List<Dimension> dimensions) {
        mDimensions = dimensions;
    }

    @Override
    public double price(int currencyID) {
        return ShopPriceExtractor.extract(mPrices, currencyID);
    }

    public boolean hasDimensions() {
        return !Utils.isEmpty(mDimensions);
    }

    @Override
    public Dimension lowestPriceDimension(int currencyID, List<Dimension> dimensions) {
        Dimension lowestPriceDimension = dimensions.get(0);
        double minPrice = lowestPriceDimension.discountedPrice(currencyID);
        for (int i = 1; i < dimensions.size(); ++i) {
            Dimension dimension = dimensions.get(i);
            double dimensionPrice = dimension.discountedPrice(currencyID);
            if (minPrice > dimensionPrice) {
                lowestPriceDimension = dimension;
                minPrice = dimensionPrice;
            }
        }
        return lowestPriceDimension;
    }

    @Override
    public double discountedPrice(int currencyID) {
        return 0;
    }

    @Override
    public float discount() {
        return 0;
    }

    @Override
    public boolean isDiscount() {
        return false;
    }

    /**
     * Returns null when Utils.isEmpty reports the file list empty, otherwise the first file of any
     * type.
     */
    public GeekFile firstFile() {
        if (Utils.isEmpty(mFiles)) {
            return null;
        }
        return mFiles.get(0);
    }

    /**
     * Scans in list order and returns the first match's image name; null when there are no files
     * or none has type 0.
     */
    public String productPicture() {
        if (Utils.isEmpty(mFiles)) {
            return null;
        }
        for (GeekFile file : mFiles) {
            // type 0 is a picture
            if (file.type() == 0) {
                return file.imageName();
            }
        }
        return null;
    }
}
