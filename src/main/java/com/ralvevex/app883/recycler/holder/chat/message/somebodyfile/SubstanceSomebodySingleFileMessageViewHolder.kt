/*
 * File message row variant with exactly the base binding and behaviour.
 */
package com.ralvevex.app883.recycler.holder.chat.message.somebodyfile

import android.view.View

import com.ralvevex.app883.activity.menu.MenuController

class SubstanceSomebodySingleFileMessageViewHolder(root: View, menuController: MenuController)
    : BaseSomebodySingleFileMessageViewHolder(root, menuController)
