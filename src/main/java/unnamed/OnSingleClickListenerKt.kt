/*
 * Extension that attaches the one-second click debounce to a view.
 */
@file:JvmName("OnSingleClickListenerKt")

package unnamed

import android.view.View

fun View.setOnSingleClickListener(block: () -> Unit) {
    setOnClickListener(OnSingleClickListener(block))
}
