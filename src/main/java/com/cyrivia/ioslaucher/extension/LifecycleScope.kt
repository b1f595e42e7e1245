package com.cyrivia.ioslaucher.extension

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A coroutine-based replacement for [android.os.AsyncTask].
 *
 * It launches in the [CoroutineScope] it is called on (e.g., `lifecycleScope`
 * in an Activity or Fragment), so it is cancelled together with that scope.
 *
 * @param R The return type of the background task.
 * @param onPreExecute The lambda executed in the scope's context BEFORE the background
 * work begins. Ideal for showing progress indicators.
 * @param doInBackground The lambda containing the time-consuming operation. This code block
 * is executed on [Dispatchers.Default].
 * The result of this block is then passed to [onPostExecute].
 * @param onPostExecute The lambda executed in the scope's context AFTER the background
 * work is complete. It receives the result of [doInBackground]
 * as its parameter. Ideal for hiding progress indicators and updating the UI.
 *
 * @see Job
 */
fun <R> CoroutineScope.executeAsyncTask(
    onPreExecute: () -> Unit,
    doInBackground: () -> R,
    onPostExecute: (R) -> Unit
): Job = launch {
    onPreExecute()
    // Only doInBackground changes dispatcher. The other two lambdas run in the caller's context,
    // on main for lifecycleScope.
    val result = withContext(Dispatchers.Default) {
        doInBackground()
    }
    // Not reached if the scope is cancelled or doInBackground throws, because the exception
    // propagates out of withContext.
    onPostExecute(result)
}
