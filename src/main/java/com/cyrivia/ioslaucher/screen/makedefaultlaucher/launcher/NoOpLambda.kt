/*
 * A shared no-argument callback that does nothing when invoked.
 */
package com.cyrivia.ioslaucher.screen.makedefaultlaucher.launcher

internal object NoOpLambda : () -> Unit {
    override fun invoke() = Unit
}
