package com.cyrivia.ioslaucher.model

/**
 * Title and description are nullable, so display code must handle a missing one.
 */
data class CalendarEvent(
    val isBirthDay: Boolean,
    val title: String?,
    val description: String?,
    val startTime: Long,
    val endTime: Long,
    val color: Int
) {
}
