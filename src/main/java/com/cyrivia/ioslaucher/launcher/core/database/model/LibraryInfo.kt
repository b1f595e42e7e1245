package com.cyrivia.ioslaucher.launcher.core.database.model

/**
 * One App Library category and its apps.
 */
class LibraryInfo(val mCategoryName: String, val mListApp: List<LauncherItem>)
