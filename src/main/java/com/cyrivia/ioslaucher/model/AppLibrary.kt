/*
 * Groups apps under one category name, with an empty list by default.
 */
package com.cyrivia.ioslaucher.model

import java.util.ArrayList

data class AppLibrary(val mCategoryName: String, var mListApp: List<App> = ArrayList())
