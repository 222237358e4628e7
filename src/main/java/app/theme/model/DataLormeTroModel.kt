/*
 * Pairs an installed app entry with an API icon string, type and icon id.
 */
package app.theme.model

data class DataLormeTroModel(
    var infoAppInstallModel: InfoAppInstallModel,
    val iconApi: String,
    var type: Int?,
    val idIcon: Int,
)
