package com.cyrivia.ioslaucher.screen.makedefaultlaucher.launcher

/**
 * End of the menu's zoom-in: the menu is already in place, so nothing is left to do.
 */
internal object SectionAppZoomEnd : () -> Unit {
    override fun invoke() = Unit
}
