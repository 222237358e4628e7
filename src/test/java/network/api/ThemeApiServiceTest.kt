/*
 * Checks the Retrofit interface against the catalogue server by reading each endpoint twice: once
 * through Moshi into the project's models, and once as a plain JSON map over OkHttp. The values
 * are then compared field by field. A second test feeds hand-written JSON to the same adapters,
 * covering missing fields, nulls and defaults. Both tests share one Moshi instance without the
 * Kotlin reflection factory.
 */
package network.api

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.lordanor.wallpaper.melvovik.data.network.model.IconModel
import com.lordanor.wallpaper.melvovik.data.network.model.ThemeDetailApiModel
import com.lordanor.wallpaper.melvovik.data.network.model.ThemeApiModel
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Reads the catalogue from the stub server (stubs/server, reached at the hosts the code names
 * through stubs/hosts and the run's trust store) with the project's own Moshi adapters.
 */
class ThemeApiServiceTest {
    private val moshi = Moshi.Builder().build()
    private val client = OkHttpClient()
    /**
     * Paths in the interface are resolved against this base; the raw reads build the full address
     * by hand.
     */
    private val api = Retrofit.Builder().baseUrl("https://cdn.example/").client(client)
        .addConverterFactory(MoshiConverterFactory.create(moshi)).build()
        .create(ThemeApiService::class.java)

    /** The data file as plain JSON, read without the project's adapters. */
    @Suppress("UNCHECKED_CAST")
    private fun raw(path: String): Map<String, Any?> {
        // The `use` block closes the response once its body has been read.
        val body = client.newCall(Request.Builder().url("https://cdn.example/Template/api/$path").build())
            .execute().use { it.body!!.string() }
        // Moshi's untyped map decodes every JSON number as a Double, so the comparisons below take
        // only strings, booleans and sizes from the raw maps.
        return moshi.adapter(Map::class.java).fromJson(body) as Map<String, Any?>
    }

    @Suppress("UNCHECKED_CAST")
    private fun rawList(path: String) = raw(path)["data"] as List<Map<String, Any?>>

    @Suppress("UNCHECKED_CAST")
    private fun rawData(path: String) = raw(path)["data"] as Map<String, Any?>

    @Test
    fun sixEndpointsReadIntoTheModels() = runBlocking {
        val themes = api.getThemePacks()
        val rawThemes = rawList("theme-packs.json")
        assertEquals(rawThemes.map { it["name"] }, themes.dataList.map { it.name })
        assertEquals(rawThemes.map { it["premium"] }, themes.dataList.map { it.premium })
        // The server's theme list fits on one page.
        assertEquals(1, themes.meta.pagination.pageCount)

        assertEquals(rawList("theme-pack-labels.json").map { it["code"] }, api.getLabels().dataList.map { it.code })
        val groups = api.getIconGroups().dataList
        assertEquals(rawList("theme-pack-icon-groups.json").map { it["preview"] }, groups.map { it.preview })
        assertEquals(rawList("theme-pack-wallpapers.json").map { it["image"] }, api.getWallpapers(1).dataList.map { it.image })

        // Reads the first icon group's pack by its id, so the pack and its raw file must agree on
        // that id.
        val pack = api.getIconPackDetails(groups[0].id).dataIcon
        val rawPack = rawData("icon_pack/${groups[0].id}.json")
        assertEquals(groups[0].id, pack.id)
        @Suppress("UNCHECKED_CAST")
        assertEquals((rawPack["icons"] as List<Map<String, Any?>>).map { it["package_name"] }, pack.icons.map { it.packageName })

        val details = api.getThemeDetails(themes.dataList[0].id).dataThemeDetails
        val rawDetails = rawData("group_icon_wallpaper/${themes.dataList[0].id}.json")
        assertEquals(rawDetails["name"], details.name)
        @Suppress("UNCHECKED_CAST")
        assertEquals((rawDetails["wallpaper"] as Map<String, Any?>)["image"], details.wallpaper.image)
        // Only the count of icons is compared for the theme details.
        assertEquals((rawDetails["icons"] as List<*>).size, details.icons.size)
    }

    @Test
    fun adaptersRejectMissingRequiredFieldsAndNullsButFillDefaults() {
        val details = moshi.adapter(ThemeDetailApiModel::class.java)
        try {
            // The JSON has every field of the details except wallpaper, which has no default, so
            // the adapter must throw.
            details.fromJson("""{"data":{"id":1,"name":"a","download":"d","preview":"p","sort":1,"image":"i","icons":[]}}""")
            fail("a theme without its wallpaper was read")
        } catch (e: JsonDataException) {
            assertTrue(e.message, e.message!!.contains("Required value 'wallpaper' missing"))
        }
        val themes = moshi.adapter(ThemeApiModel::class.java)
        try {
            // Pagination without pageCount must fail rather than get a value.
            themes.fromJson("""{"data":[],"meta":{"pagination":{"page":1,"pageSize":1,"total":0}}}""")
            fail("a page count was made up")
        } catch (e: JsonDataException) {
            assertTrue(e.message, e.message!!.contains("Required value 'pageCount'"))
        }
        try {
            // An explicit null for a non-null name is rejected, even though name has a default
            // when it is left out.
            themes.fromJson("""{"data":[{"id":1,"name":null}],"meta":{"pagination":{"page":1,"pageCount":1,"pageSize":1,"total":1}}}""")
            fail("a null name was read")
        } catch (e: JsonDataException) {
            assertTrue(e.message, e.message!!.contains("'name'"))
        }
        // The string "7" is read as the number 7, and the missing name and premium take their
        // defaults, "" and false.
        val theme = themes.fromJson("""{"data":[{"id":"7"}],"meta":{"pagination":{"page":1,"pageCount":1,"pageSize":1,"total":1}}}""")!!.dataList[0]
        assertEquals(7, theme.id)
        assertEquals("", theme.name)
        assertEquals(false, theme.premium)

        val icons = moshi.adapter(IconModel::class.java)
        // A missing package_name takes the default "", while an explicit null is kept as null.
        assertEquals("", icons.fromJson("""{"icon":"i","id":1,"name":"n","sort":1}""")!!.packageName)
        assertNull(icons.fromJson("""{"icon":"i","id":1,"name":"n","sort":1,"package_name":null}""")!!.packageName)
    }
}
