/*
 * Icon group record whose type defaults to TYPE_ITEMS unless the caller passes another.
 */
package app.theme.model

data class IconGroupModel(
    val id:Int?,
    val name:String,
    val code:String,
    val preview:String,
    val premium:Boolean,
    val type:String?="TYPE_ITEMS"
)
