/*
 * Mutable holder for a position and size; every field starts at -1.
 */
package com.cyrivia.ioslaucher.extension

class LocationInfo {
    var mX: Int = -1
    var mY: Int = -1
    var mWidth: Int = -1
    var mHeight: Int = -1
}
