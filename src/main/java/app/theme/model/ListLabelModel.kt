/*
 * One page of labels with nullable last, total and current page counters.
 */
package app.theme.model

data class ListLabelModel(
    val listLabelModel: List<LabelModel>,
    val lastPage:Int?,
    val totalPage:Int?,
    val currentPage:Int?
)
