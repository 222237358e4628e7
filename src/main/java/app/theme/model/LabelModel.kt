/*
 * Label record; the second constructor takes name and code before id.
 */
package app.theme.model

data class LabelModel(
    val id:Int?,
    val name:String,
    val code:String
){
    constructor(
        name:String,
        code:String,
        id:Int?
    ):this(id,name,code)
}
