/*
 * Guide page record of three int values carried through a Parcel, written and read back in img,
 * title, subText order.
 */
package app.theme.model

import android.os.Parcel
import android.os.Parcelable

data class GuideModel(
    val img:Int,
    val title:Int,
    val subText:Int
):Parcelable{
    /**
     * The no-argument form gives img 0, with title and subText both -1.
     */
    constructor():this(0,-1,-1)
    /**
     * Reads must follow the order in writeToParcel exactly.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(img)
        out.writeInt(title)
        out.writeInt(subText)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GuideModel> {
        override fun createFromParcel(parcel: Parcel): GuideModel {
            return GuideModel(parcel)
        }

        override fun newArray(size: Int): Array<GuideModel?> {
            return arrayOfNulls(size)
        }
    }
}
