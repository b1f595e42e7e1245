/*
 * Value holding a library name, its LibraryType, and category names, which default to an empty
 * list.
 */
package com.cyrivia.ioslaucher.model

data class Library(
    val libraryName: String,
    val libraryType: LibraryType,
    val libraryCategoryNameList: List<String> = emptyList(),
)
