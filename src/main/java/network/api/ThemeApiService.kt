package network.api

import com.lordanor.wallpaper.melvovik.data.network.model.IconGroupDetailsApiModel
import com.lordanor.wallpaper.melvovik.data.network.model.LabelApiModel
import com.lordanor.wallpaper.melvovik.data.network.model.ListIconGroupApiModel
import com.lordanor.wallpaper.melvovik.data.network.model.ListWallpaperApiModel
import com.lordanor.wallpaper.melvovik.data.network.model.ThemeApiModel
import com.lordanor.wallpaper.melvovik.data.network.model.ThemeDetailApiModel
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ThemeApiService {

    @GET("/Template/api/theme-packs.json")
    suspend fun getThemePacks(): ThemeApiModel

    @GET("/Template/api/theme-pack-labels.json")
    suspend fun getLabels(): LabelApiModel

    /**
     * The id is put into the path, so each pack is its own JSON file.
     */
    @GET("/Template/api/icon_pack/{id}.json")
    suspend fun getIconPackDetails(@Path("id") id: Int): IconGroupDetailsApiModel

    @GET("/Template/api/theme-pack-icon-groups.json")
    suspend fun getIconGroups(): ListIconGroupApiModel

    /**
     * This path has no leading slash, so Retrofit resolves it against the base URL's path rather
     * than the host root. The page goes in the query, as meta.pagination reports it.
     */
    @GET("Template/api/theme-pack-wallpapers.json")
    suspend fun getWallpapers(@Query("pagination[page]") page: Int): ListWallpaperApiModel

    @GET("/Template/api/group_icon_wallpaper/{id}.json")
    suspend fun getThemeDetails(@Path("id") id: Int): ThemeDetailApiModel
}
