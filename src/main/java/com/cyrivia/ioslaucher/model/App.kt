/*
 * Carries one app's package, label, source directory, icon, permissions and launch intent, and can
 * be sent through a Parcel. The writer and the parcel constructor must keep the same field order.
 * The icon itself is never written, so sourceDir is written twice and the reader rebuilds the icon
 * from that path.
 */
package com.cyrivia.ioslaucher.model

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable

data class App(
    val packageName: String,
    val name: String,
    val sourceDir:String,
    val icon: Drawable,
    val permission: ArrayList<String>,
    val launchActivity: Intent
): Parcelable {
    /**
     * Leaves sourceDir empty, starts with no permissions and uses a blank launch intent.
     */
    constructor(name: String, icon: Drawable, packageName: String): this(packageName, name, "", icon, arrayListOf(), Intent())

    /**
     * Reads fields in writeToParcel's order; a null read throws, and an undecodable icon path gives an empty icon.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        Drawable.createFromPath(parcel.readString()!!) ?: ColorDrawable(),
        parcel.createStringArrayList()!!,
        parcel.readParcelable(Intent::class.java.classLoader)!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(packageName)
        parcel.writeString(name)
        parcel.writeString(sourceDir)
        // Read back as the path the icon is loaded from
        parcel.writeString(sourceDir)
        parcel.writeStringList(permission)
        parcel.writeParcelable(launchActivity, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this CREATOR to rebuild App objects, and newArray returns an array of
     * nulls.
     */
    companion object CREATOR : Parcelable.Creator<App> {
        override fun createFromParcel(parcel: Parcel): App {
            return App(parcel)
        }

        override fun newArray(size: Int): Array<App?> {
            return arrayOfNulls(size)
        }
    }
}
