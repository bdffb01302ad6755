/*
 * Serializable price made of an amount, a currency id and a free flag. It has a copy constructor
 * and a helper that copies a list of prices element by element.
 */
package com.ralvevex.app883.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Price implements Serializable {

	private static final long serialVersionUD = -1486100121952384711L;

	/**
	 * Returns null for null input. Otherwise it returns a new list of new Price objects, so
	 * changing a copy never changes the source list or its elements.
	 */
	public static List<Price> arrayCopy(List<Price> source) {
		List<Price> target = null;
		if (source!= null) {
			target = new ArrayList<>();
			for (Price p : source) {
				target.add(new Price(p));
			}
		}
		return target;
	}

	@SerializedName("value")
    private double mValue;
    @SerializedName("currencyId")
    private int mCurrencyId;
	@SerializedName("isFree")
	private boolean mIsFree;

    public Price() {};

    public Price(double value, int currencyId) {
        mValue = value;
        mCurrencyId = currencyId;
    }

	public Price(Price price) {
		// Copies all three fields, matching what equals compares, so a copy equals its source.
		mValue = price.mValue;
		mCurrencyId = price.mCurrencyId;
		mIsFree = price.mIsFree;
	}

	public boolean isFree() {
		return mIsFree;
	}

	public void setIsFree(boolean isFree) {
		mIsFree = isFree;
	}

	public void setValue(double value) {
		mValue = value;
	}

	public double value() {
		return mValue;
	}

	public void setCurrencyId(int id) {
		mCurrencyId = id;
	}

	public int currencyId() {
		return mCurrencyId;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		Price price = (Price) o;

		// Two prices are equal only when amount, currency and free flag all match; for example,
		// 5.0 in currency 1 is not equal to 5.0 in currency 2.
		return mValue == price.mValue && mCurrencyId == price.mCurrencyId && mIsFree == price.mIsFree;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		// The free flag is left out, so a free price and a paid price with the same value and
		// currency print the same.
		sb.append(Price.class.getSimpleName())
				.append(", value<").append(mValue).append(">")
				.append(", currencyId<").append(mCurrencyId).append(">");
		return sb.toString();
	}
}
