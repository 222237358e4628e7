/*
 * A parcelable theme-pack record. writeToParcel writes the nine fields in declaration order, and
 * the Parcel constructor, reached through CREATOR, reads them in that same order. Changing either
 * order alone shifts every later value.
 */
package app.theme.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A theme pack as the lists show it. type marks item rows ("TYPE_ITEMS") apart from ad rows;
 * isPremium, imagePath and path are the same values as premium and image under the names the
 * screens read.
 */
data class ThemeItem(
    val id: Int,
    val name: String,
    val code: String,
    val download: String,
    val preview: String,
    val sort: Int,
    val premium: Boolean,
    val image: String,
    val type: String? = "TYPE_ITEMS"
) : Parcelable {
    val isPremium: Boolean get() = premium
    val imagePath: String get() = image
    val path: String get() = image
    /**
     * sort rendered as text; for example, sort 12 gives "12".
     */
    val number: String get() = sort.toString()

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(name)
        out.writeString(code)
        out.writeString(download)
        out.writeString(preview)
        out.writeInt(sort)
        // premium travels as 1 or 0, and the reader treats any nonzero value as true.
        out.writeInt(if (premium) 1 else 0)
        out.writeString(image)
        // type is the only nullable field and is read without !!, so a null type comes back as
        // null. The "TYPE_ITEMS" default applies only when the constructor is called without that
        // argument.
        out.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ThemeItem> {
        override fun createFromParcel(parcel: Parcel): ThemeItem {
            return ThemeItem(parcel)
        }

        override fun newArray(size: Int): Array<ThemeItem?> {
            return arrayOfNulls(size)
        }
    }
}
