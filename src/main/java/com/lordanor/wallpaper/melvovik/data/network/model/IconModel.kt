/*
 * Holds one icon entry from the API and can be passed between Android components as a Parcelable.
 */
package com.lordanor.wallpaper.melvovik.data.network.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IconModel(
    @Json(name = "icon")
    val icon: String,
    @Json(name = "id")
    val id: Int,
    @Json(name = "name")
    val name: String,
    @Json(name = "package_name")
    val packageName: String? = "",
    @Json(name = "sort")
    val sort: Int
) : Parcelable {

    /**
     * Writes the fields in constructor order, and createFromParcel must read them back in exactly
     * this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(icon)
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(packageName)
        parcel.writeInt(sort)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IconModel> {
        /**
         * icon and name are asserted non-null because those properties are non-null. packageName
         * is read as it is, so a null value survives the round trip.
         */
        override fun createFromParcel(parcel: Parcel): IconModel {
            return IconModel(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<IconModel?> {
            return arrayOfNulls(size)
        }
    }
}
