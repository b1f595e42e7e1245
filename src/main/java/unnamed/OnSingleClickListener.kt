/*
 * Ignores a click that comes within one second of the last accepted one. lastClickTime is shared
 * by every instance, so the window spans all views that use it.
 */
package unnamed

import android.os.SystemClock
import android.view.View

class OnSingleClickListener(private val block: () -> Unit) : View.OnClickListener {

    companion object {
        private var lastClickTime = 0L
    }

    override fun onClick(view: View) {
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000L) return
        lastClickTime = SystemClock.elapsedRealtime()
        block()
    }
}
