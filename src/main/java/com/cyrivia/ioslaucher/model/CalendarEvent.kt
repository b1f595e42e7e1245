package com.cyrivia.ioslaucher.model

/**
 * Both titles are nullable, so display code must handle a missing title.
 */
data class CalendarEvent(
    val isBirthDay: Boolean,
    val title1: String?,
    val title2: String?,
    val startTime: Long,
    val endTime: Long,
    val color: Int
) {
}
