/*
 * Suspends the calling coroutine for 300 milliseconds, then runs action.
 */
package com.cyrivia.ioslaucher.service

import kotlinx.coroutines.delay

internal suspend fun runAfterSwitchDelay(action: () -> Unit) {
    delay(300)
    action()
}
