/*
 * Installed app entry with package, display name, optional icon drawable and sort.
 */
package app.theme.model

import android.graphics.drawable.Drawable

data class InfoAppInstallModel(
    val packageName:String,
    val nameApp:String,
    val icon: Drawable?,
    val sort:Int
)
