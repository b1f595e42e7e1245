/*
 * Turns an EditText into a Flow of its text: each collection gets its own TextWatcher that sends
 * the text after every edit.
 */
package com.cyrivia.ioslaucher.extension

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * The text of the field now, then after every change, until the collector stops; the watcher is
 * removed then. The first value lets an empty query show the whole list.
 */
fun EditText.edTextChanges(): Flow<CharSequence> = callbackFlow {
    val watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

        override fun afterTextChanged(s: Editable?) {
            // trySend never suspends, which a watcher callback cannot do; a null Editable is sent
            // as empty text.
            trySend(s?.toString() ?: "")
        }
    }
    trySend(text?.toString() ?: "")
    addTextChangedListener(watcher)
    awaitClose { removeTextChangedListener(watcher) }
}
