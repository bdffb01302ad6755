/*
 * One navigation entry from the server: a numeric type, a display name and the id of the item it
 * points to. All three are read-only after Gson fills them.
 */
package com.ralvevex.app883.model.settings;

import com.google.gson.annotations.SerializedName;

public class NavigationItem {

    @SerializedName("type")
    private int mType;

    @SerializedName("name")
    private String mName;

    @SerializedName("itemId")
    private int mItemId;

    public int type() {
        return mType;
    }

    public String name() {
        return mName;
    }

    public int itemId() {
        return mItemId;
    }

    /**
     * Prints, for example, "NavigationItem, type<2>, name<Shop>, itemId<5>".
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(NavigationItem.class.getSimpleName())
                .append(", type<").append(mType)
                .append(">, name<").append(mName)
                .append(">, itemId<").append(mItemId).append(">");
        return builder.toString();
    }
}
