/*
 * Lets a component react to back presses; by default it declines by returning false.
 */
package com.ralvevex.app883.util.listener

interface OnBackPressListener {

    fun onBackPressed(): Boolean = false
}
