/*
 * A parcelable wallpaper record. writeToParcel writes id, name, image, preview and premium, and
 * the Parcel constructor, reached through CREATOR, reads them back in that same order.
 */
package app.theme.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A wallpaper as the lists show it. fileName, path and url all name the full-size image, the file
 * under Template/Wallpapers/ on the server.
 */
data class ThemeInfo(
    val id: Int,
    val name: String,
    val image: String,
    val preview: String,
    val premium: Boolean
) : Parcelable {
    /**
     * All three properties return image itself, so they can never differ from it or from each
     * other.
     */
    val fileName: String get() = image
    val path: String get() = image
    val url: String get() = image

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0
    )

    /**
     * Every string here is non-null, so the reader's !! holds for any parcel written by this
     * method.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(name)
        out.writeString(image)
        out.writeString(preview)
        // The boolean travels as an int: true writes 1, and the reader maps any nonzero value back
        // to true.
        out.writeInt(if (premium) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ThemeInfo> {
        override fun createFromParcel(parcel: Parcel): ThemeInfo {
            return ThemeInfo(parcel)
        }

        override fun newArray(size: Int): Array<ThemeInfo?> {
            return arrayOfNulls(size)
        }
    }
}
