/*
 * Menu layout kinds; Gson maps JSON codes "0" and "1" to them.
 */
package com.ralvevex.app883.model.settings.menu

import com.google.gson.annotations.SerializedName

enum class MenuType constructor(val value: Int) {
    @SerializedName("0") ESSENTIAL(0),
    @SerializedName("1") SUBSTANCE(1);
}
