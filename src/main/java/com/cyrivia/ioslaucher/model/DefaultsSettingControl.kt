/*
 * Holds an id, an optional icon, a title, an optional package name and a default flag.
 */
package com.cyrivia.ioslaucher.model

import android.graphics.drawable.Drawable

data class DefaultsSettingControl(
    val id: Int,
    val icon: Drawable?,
    val title: String,
    val packageName: String? = null,
    val isDefault: Boolean = false
)
