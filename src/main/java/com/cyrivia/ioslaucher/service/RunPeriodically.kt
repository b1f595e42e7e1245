package com.cyrivia.ioslaucher.service

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Runs the given [action] once if [repeatMillis] is not positive. Otherwise runs it and then delays for
 * [repeatMillis] milliseconds before calling it again, continuing until the coroutine is cancelled.
 */
suspend fun CoroutineScope.runPeriodically(repeatMillis: Long, action: () -> Unit) {
    // Check if the repeatMillis is less than or equal to 0, meaning no repetition should occur.
    if (repeatMillis <= 0) {
        action()  // Execute the action once since no repetition is needed.
    } else {
        // Repeat the action periodically while the coroutine is still active (not cancelled).
        while (isActive) {
            action()  // Perform the desired action.
            // The delay comes after the action, so the first run is immediate. A slow action
            // stretches the period, because each interval starts when a run ends.
            delay(repeatMillis)
        }
    }
}
