/*
 * Pairs an integer icon value with a country name and a locale.
 */
package com.cyrivia.ioslaucher.model

data class Country(var icon: Int, var name: String, var locale: String)
