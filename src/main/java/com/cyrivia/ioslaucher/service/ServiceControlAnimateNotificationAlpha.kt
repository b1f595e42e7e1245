package com.cyrivia.ioslaucher.service

import com.cyrivia.ioslaucher.databinding.LayoutNotificationControlBinding
import kotlinx.coroutines.delay

// Fades the notification panel in step by step until it is fully opaque.
internal suspend fun animateNotificationAlpha(binding: LayoutNotificationControlBinding) {
    while (binding.clParent.alpha < 1.0f) {
        binding.clParent.alpha+=0.1f
        delay(10)
    }
    // Increments of 0.1 can pass 1.0 (for example 0.95 becomes 1.05), so clamp to exactly 1.
    if(binding.clParent.alpha > 1.0f) {
        binding.clParent.alpha = 1f
    }
}
