/*
 * Clock entry with a mutable name and an integer timezone that defaults to zero.
 */
package com.cyrivia.ioslaucher.model

data class TimeClock(
    var name: String,
    var timezone: Int = 0,
)
