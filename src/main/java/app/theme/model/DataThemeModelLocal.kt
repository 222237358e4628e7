/*
 * Theme record that Android can pass between components inside a Parcel. writeToParcel flattens
 * the fields in a fixed order, and the Parcel constructor, reached through CREATOR, reads them
 * back in that same order. Any field that is added, removed or reordered must change on both sides
 * together, or every later read gets the wrong value.
 */
package app.theme.model

import android.os.Parcel
import android.os.Parcelable
import com.lordanor.wallpaper.melvovik.data.network.model.IconModel

data class DataThemeModelLocal(
    val id:Int?,
    val name: String,
    val preview: String,
    val pathWallpaper: String,
    val listPathIcon: List<IconModel>,
    val code: String = "",
    val download: String = "",
    val sort: Int = 0,
    val premium: Boolean = false,
    val image: String
) : Parcelable {
    /**
     * The id marker is read first: 0 gives a null id with no further read, and any other value
     * means the next int is the id.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        mutableListOf<IconModel>().apply{
            // The icon list is a count followed by that many IconModel entries, so a count of 0
            // gives an empty list.
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(IconModel.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        (parcel.readInt() != 0),
        parcel.readString()!!

    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A 0 marks a missing id; otherwise 1 is followed by the id
        if (id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(id)
        }
        out.writeString(name)
        out.writeString(preview)
        out.writeString(pathWallpaper)
        // The size goes first so that the reader knows how many icons to read back.
        out.writeInt(listPathIcon.size)
        listPathIcon.forEach { iconModel ->
            iconModel.writeToParcel(out, flags)
        }
        out.writeString(code)
        out.writeString(download)
        out.writeInt(sort)
        out.writeInt(if (premium) 1 else 0)
        out.writeString(image)
    }

    companion object CREATOR : Parcelable.Creator<DataThemeModelLocal> {
        override fun createFromParcel(parcel: Parcel): DataThemeModelLocal {
            return DataThemeModelLocal(parcel)
        }

        override fun newArray(size: Int): Array<DataThemeModelLocal?> {
            return arrayOfNulls(size)
        }
    }
}
