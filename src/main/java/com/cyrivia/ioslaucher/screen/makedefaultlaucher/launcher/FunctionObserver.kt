/*
 * LiveData observer that forwards each value to a wrapped function; equality and hash come from
 * that function, so two wrappers of the same function compare equal.
 */
package com.cyrivia.ioslaucher.screen.makedefaultlaucher.launcher

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(t: Any?) = function(t)

    override fun hashCode() = getFunctionDelegate().hashCode()

    override fun equals(other: Any?) = other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun getFunctionDelegate(): Function<*> = function
}
