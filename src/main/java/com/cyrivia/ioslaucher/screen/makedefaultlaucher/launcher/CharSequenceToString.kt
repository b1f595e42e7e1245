/*
 * Function object that converts any CharSequence to a String using its toString.
 */
package com.cyrivia.ioslaucher.screen.makedefaultlaucher.launcher

internal object CharSequenceToString :
    (CharSequence) -> String {
    override fun invoke(it: CharSequence): String = it.toString()
}
