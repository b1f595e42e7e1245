/*
 * Does nothing when invoked; a no-op action for callers that need one.
 */
package com.cyrivia.ioslaucher.service

internal object ServiceControlOpenLayoutAction : Function0<Unit> {
    override fun invoke() {
        // Empty Action
    }
}
