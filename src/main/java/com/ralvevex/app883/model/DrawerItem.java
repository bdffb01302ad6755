/*
 * Describes one drawer entry: an icon id, a title, a type, an item id and a Runnable to run on
 * click. Only the counter can change after construction, through setCounter. The icon id is an
 * Integer, so its type allows null.
 */
package com.ralvevex.app883.model;

public class DrawerItem {

    private final Integer mIconId;
    private final String mTitle;
    private final int mType;
    private final int mItemId;
    private final Runnable mOnClickedListener;
    private int mCounter;

    public DrawerItem(Integer iconId, String title, int type, int itemId, int counter, Runnable onClickedListener) {
        mIconId = iconId;
        mTitle = title;
        mType = type;
        mItemId = itemId;
        mCounter = counter;
        mOnClickedListener = onClickedListener;
    }

    public int type() {
        return mType;
    }

    public int counter() {
        return mCounter;
    }

    public void setCounter(int counter) {
        mCounter = counter;
    }

    public Integer iconId() {
        return mIconId;
    }

    public String title() {
        return mTitle;
    }

    public int itemId() {
        return mItemId;
    }

    public Runnable onClickListener() {
        return mOnClickedListener;
    }
}
