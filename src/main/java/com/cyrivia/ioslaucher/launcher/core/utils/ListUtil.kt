/*
 * Builds lists from nullable arguments, dropping the nulls.
 */
package com.cyrivia.ioslaucher.launcher.core.utils

object ListUtil {
    /** The items as a list, without nulls. */
    @JvmStatic
    fun <T> asSafeList(vararg items: T?): List<T> = items.filterNotNull()
}
