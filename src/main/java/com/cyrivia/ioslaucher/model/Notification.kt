/*
 * Value describing one notification: package and app name, identifiers, clearability, text, icons,
 * time and a pending intent.
 */
package com.cyrivia.ioslaucher.model

import android.app.PendingIntent
import android.graphics.drawable.Drawable
import java.io.Serializable

/**
 * appName is the only non-null string; id and isClearable are the other required fields.
 */
data class Notification(
    val packageName: String?,
    val appName: String,
    val id: Int,
    val tag: String?,
    val key: String?,
    val isClearable: Boolean,
    val title: String?,
    val content: String?,
    val iconApp: Drawable?,
    val notificationIcon: Drawable?,
    val time: Long?,
    val pendingIntent: PendingIntent?
) : Serializable
