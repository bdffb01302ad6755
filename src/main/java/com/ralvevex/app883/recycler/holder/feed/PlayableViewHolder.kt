/*
 * Contract for feed holders whose content can start and stop playing.
 */
package com.ralvevex.app883.recycler.holder.feed

interface PlayableViewHolder {

    fun play()

    fun stop()
}
