package com.cyrivia.ioslaucher.launcher.core.database.model

/**
 * A launchable installed app.
 */
class ApplicationItem : LauncherItem()
