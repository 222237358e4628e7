/*
 * One page of icon groups with nullable last, total and current page counters.
 */
package app.theme.model

data class ListIconGroupModel(
    val listIconGroupModel:List<IconGroupModel>,
    val lastPage:Int?,
    val totalPage:Int?,
    val currentPage:Int?
)
