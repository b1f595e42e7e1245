package com.cyrivia.ioslaucher.screen.makedefaultlaucher.lndraganddrog

/**
 * What a list does when one of its rows is dragged to a new place or swiped away.
 */
interface ItemTouchListenner {
    fun onMove(oldPosition: Int, newPosition: Int)

    fun swipe(position: Int, direction: Int)
}
