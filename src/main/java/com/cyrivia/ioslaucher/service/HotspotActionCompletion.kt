/*
 * Wraps a callback as a function object; invoking it just calls the callback.
 */
package com.cyrivia.ioslaucher.service

class HotspotActionCompletion(
    private val actionClick: () -> Unit
) : () -> Unit {

    override fun invoke() {
        actionClick()
    }
}
