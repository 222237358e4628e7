/*
 * Parcelable form of an installed app entry that holds the icon as encoded image bytes instead of
 * a Drawable. The mapper rebuilds an InfoAppInstallModel by decoding those bytes with
 * BitmapFactory and needs a Context for its resources.
 */
package app.theme.model

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.os.Parcel
import android.os.Parcelable

data class InfoAppInstallModelParcelable(
    val packageName: String,
    val nameApp: String,
    val icon: ByteArray?,
    val sort: Int
):Parcelable {

    object InfoAppInstallModelParcelableMapper {
        /**
         * A null icon, or bytes that BitmapFactory cannot decode, still produce a BitmapDrawable,
         * only with no bitmap, so the mapped icon is never null.
         */
        fun toInfoAppInstallModel(model:InfoAppInstallModelParcelable, context:Context): InfoAppInstallModel {
            return InfoAppInstallModel(
                model.packageName,
                model.nameApp,
                BitmapDrawable(context.resources, model.icon?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }),
                model.sort

            )
        }
    }
    /**
     * createByteArray returns null when a null icon was written, so a missing icon survives the
     * round trip; the field order matches writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.createByteArray(),
        parcel.readInt()
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(packageName)
        out.writeString(nameApp)
        out.writeByteArray(icon)
        out.writeInt(sort)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InfoAppInstallModelParcelable> {
        override fun createFromParcel(parcel: Parcel): InfoAppInstallModelParcelable {
            return InfoAppInstallModelParcelable(parcel)
        }

        override fun newArray(size: Int): Array<InfoAppInstallModelParcelable?> {
            return arrayOfNulls(size)
        }
    }
}
