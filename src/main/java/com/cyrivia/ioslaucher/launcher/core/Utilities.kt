/*
 * Normalises text for matching regardless of case and accents.
 */
package com.cyrivia.ioslaucher.launcher.core

import java.text.Normalizer

object Utilities {
    /**
     * NFD splits é into e plus a combining mark, which this removes.
     */
    private val combiningMarks = Regex("\\p{Mn}+")

    /** Lower case without accents, so "Éclair" matches "eclair". */
    @JvmStatic
    fun stripCaseAndAccents(s: String): String =
        Normalizer.normalize(s, Normalizer.Form.NFD).replace(combiningMarks, "").lowercase()
}
