/*
 * Maps a UsageStats record to its package name, as a reusable function.
 */
package com.cyrivia.ioslaucher.screen.makedefaultlaucher.launcher

import android.app.usage.UsageStats

internal object UsageStatsPackageName : (UsageStats) -> String  {
    override fun invoke(usageStats: UsageStats) = usageStats.packageName
}
