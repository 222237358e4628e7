/*
 * Runs the view models against the catalogue server through a ThemeRepository built the same way
 * the app's component builds it. The paging tests collect each flow with loadPaging, which returns
 * either the loaded items or the load's error. The LiveData tests wait on await for a value.
 * Installed apps are faked through Robolectric's package manager shadow, and stored icon picks
 * through shared preferences, so each test sets up its own device state first.
 */
package repository

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.ResolveInfo
import androidx.paging.PagingSource
import app.rating.await
import app.rating.loadPaging
import app.wallpaper.paging.PagingWallpaperDataSource
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import app.theme.model.DataThemeModelLocal
import app.theme.model.ThemeItem
import com.google.gson.Gson
import com.lordanor.wallpaper.melvovik.data.network.model.IconModel
import com.lordanor.wallpaper.melvovik.data.network.model.ListWallpaperApiModel
import com.lordanor.wallpaper.melvovik.data.network.model.Meta
import com.lordanor.wallpaper.melvovik.data.network.model.Pagination
import com.lordanor.wallpaper.melvovik.ui.component.apply_icon.view_model.ApplyIconViewModel
import com.lordanor.wallpaper.melvovik.ui.component.apply_theme.view_model.ApplyThemeViewModel
import com.lordanor.wallpaper.melvovik.ui.component.downloaded.view_model.DownloadedViewModel
import com.lordanor.wallpaper.melvovik.ui.component.main.fragment.view_model.PagingViewModel
import com.lordanor.wallpaper.melvovik.ui.component.preview.view_model.PreviewViewModel
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import melvovik.applyicon.coroutine.loadIconsCoroutine
import melvovik.applyicon.coroutine.loadIconPackCoroutine
import network.api.ThemeApiService
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * The view models over a ThemeRepository on the stub server, built as injection/SingletonComponentImpl
 * builds it (Moshi with KotlinJsonAdapterFactory, MoshiConverterFactory, OkHttp).
 */
@RunWith(RobolectricTestRunner::class)
class ViewModelsTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * The base URL can be overridden, so one test can point at a port where no connection
     * succeeds.
     */
    private fun repository(baseUrl: String = "https://cdn.example/") = ThemeRepository(
        Retrofit.Builder().baseUrl(baseUrl).client(OkHttpClient())
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()))
            .build().create(ThemeApiService::class.java)
    )

    @Test
    fun themePacksAllOrByLabel() {
        val vm = PagingViewModel(repository())
        // An empty label gives all four themes in server order.
        assertEquals(listOf("Sakura", "Forest", "Midnight", "Neon"),
            (loadPaging(vm.getFilteredPagingFlow(false, 1, "", true)) as List<*>).map { (it as ThemeItem).name })
        // The anime label keeps two themes; Neon is the premium one.
        val anime = loadPaging(vm.getFilteredPagingFlow(false, 1, "anime", true)) as List<*>
        assertEquals(listOf("Sakura" to false, "Neon" to true), anime.map { (it as ThemeItem).name to it.premium })
    }

    @Test
    fun labelChips() {
        val vm = PagingViewModel(repository())
        vm.loadPagingLabels()
        // The live data holds a paging flow, which is then collected for its items.
        val flow = await { vm.pagingLabelLiveData.value }
        assertEquals(listOf("anime" to "Anime", "nature" to "Nature", "dark" to "Dark"),
            (loadPaging(flow) as List<*>).map { (it as app.theme.model.LabelModel).code to it.name })
    }

    @Test
    fun iconGroupsByLabelCode() {
        val vm = PagingViewModel(repository())
        assertEquals(3, (loadPaging(vm.getPagingFlow("")) as List<*>).size)
        // The dark label matches exactly one group, id 3, which is premium.
        val dark = (loadPaging(vm.getPagingFlow("dark")) as List<*>).single() as app.theme.model.IconGroupModel
        assertEquals(listOf(3, "Midnight Icons", true), listOf(dark.id, dark.name, dark.premium))
    }

    @Test
    fun wallpapers() {
        val walls = loadPaging(PagingViewModel(repository()).getPagingFlowByLabel("")) as List<*>
        assertEquals(listOf("Sea", "Mountain", "Aurora", "Desert"), walls.map { (it as app.theme.model.ThemeInfo).name })
        // The third wallpaper is premium, and its image is the bare file name.
        assertEquals("aurora.png" to true, (walls[2] as app.theme.model.ThemeInfo).let { it.image to it.premium })

        // A catalogue of two pages: the second page's load asks the server for page 2.
        val asked = mutableListOf<Int>()
        // Delegates every call to the real service except getWallpapers, which records the page
        // asked for and answers with one wallpaper whose id equals that page.
        val api = object : ThemeApiService by repository().apiService {
            override suspend fun getWallpapers(page: Int): ListWallpaperApiModel {
                asked += page
                return ListWallpaperApiModel(listOf(ListWallpaperApiModel.DataWallpaper(id = page)), Meta(Pagination(page, 2, 1, 2)))
            }
        }
        // Append with key 2 and load size 1, without placeholders, is the load the pager makes for
        // the page after the first.
        val second = runBlocking { PagingWallpaperDataSource(api, false, "").load(PagingSource.LoadParams.Append(2, 1, false)) }
        // The source must ask for page 2 only and pass the answer's items through unchanged.
        assertEquals(listOf(2) to listOf(2), asked to (second as PagingSource.LoadResult.Page).data.map { it.id })
    }

    /** Installs an app with the given label, and ApplicationInfo.name = its application class. */
    private fun install(pkg: String, label: String, launcher: Boolean) {
        val pm = shadowOf(context.packageManager)
        pm.installPackage(PackageInfo().apply {
            packageName = pkg
            applicationInfo = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = label; name = "$pkg.App" }
        })
        // Only a launcher app gets a MAIN/LAUNCHER resolve entry, which is what separates it in
        // installedAppsAreTheLaunchableOnes.
        if (launcher) pm.addResolveInfoForIntent(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(pkg),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = pkg; name = "$pkg.Main" } })
    }

    @Test
    fun iconPackRowsNameTheInstalledAppOrTheStoredPick() {
        // Installed without a launcher entry, so this test depends only on the package being
        // present.
        install("com.android.chrome", "Chrome", false)
        val prefs = context.getSharedPreferences("prefs", Context.MODE_PRIVATE)
        // A stored pick for icon 103 points that row at the installed package.
        prefs.edit().putString("icon_103", "com.android.chrome").commit()
        val vm = ApplyIconViewModel(repository())
        vm.ioScope.launch { loadIconPackCoroutine(vm, 1) }
        // The pack is awaited before the icon load is launched, so the icon rows are built after
        // the pack is set.
        assertEquals("Sakura Icons", await { vm.iconPack.value }.name)
        vm.ioScope.launch { loadIconsCoroutine(vm, prefs, context) }
        val rows = await { vm.iconsState.value }
        // Rows keep the pack's icon order and ids.
        assertEquals(listOf(101, 102, 103, 104), rows.map { it.idIcon })
        assertEquals("Icons/sakura/chrome.png", rows[0].iconApi)
        // Gmail's icon was given Chrome; Settings and Camera are not installed here.
        assertEquals(listOf("com.android.chrome", "com.android.settings", "com.android.chrome", "com.android.camera2"),
            rows.map { it.infoAppInstallModel.packageName })
        assertEquals(listOf("Chrome", "", "Chrome", ""), rows.map { it.infoAppInstallModel.nameApp })
        // Rows whose package is installed get its label and icon; the others get an empty name and
        // no icon.
        assertEquals(listOf(true, false, true, false), rows.map { it.infoAppInstallModel.icon != null })
    }

    @Test
    fun themeDetails() {
        val preview = PreviewViewModel(repository())
        preview.loadThemeDetail(1)
        // Sakura's details carry four icons.
        val sakura = await { preview.themeDetails.value }
        assertEquals(listOf("Sakura", 4), listOf(sakura.name, sakura.icons.size))
        val paging = PagingViewModel(repository())
        paging.loadThemeDetails(3)
        assertEquals("Wallpapers/midnight.png", await { paging.themeDetailsLiveData.value }.wallpaper.image)
    }

    @Test
    fun unreachableServerGivesLoadErrors() {
        // Nothing answers on port 1, so both flows yield an IOException in place of a list.
        val vm = PagingViewModel(repository("https://cdn.example:1/"))
        assertTrue(loadPaging(vm.getFilteredPagingFlow(false, 1, "", true)) is java.io.IOException)
        assertTrue(loadPaging(vm.getPagingFlowByLabel("")) is java.io.IOException)
    }

    @Test
    fun savedIconPicksOfADownloadedTheme() {
        val prefs = context.getSharedPreferences("prefs", Context.MODE_PRIVATE)
        // The pick stored under icon_2 replaces the package of the icon with id 2.
        prefs.edit().putString("icon_2", "com.example.other").commit()
        val vm = ApplyThemeViewModel()
        vm.themeState.value = DataThemeModelLocal(1, "Sakura", "p.png", "w.png",
            listOf(IconModel("a.png", 1, "Chrome", "com.android.chrome", 1), IconModel("b.png", 2, "Gmail", "com.google.android.gm", 2)),
            image = "i.png")
        vm.loadIconPreferences(context, prefs)
        assertEquals(listOf("com.android.chrome" to "a.png", "com.example.other" to "b.png"),
            vm.iconItems.value!!.map { it.infoAppInstallModel.packageName to it.iconApi })
    }

    @Test
    fun installedAppsAreTheLaunchableOnes() {
        install("com.android.chrome", "Chrome", true)
        // Installed without a launcher entry, so it must be left out of the list.
        install("com.example.service", "Service", false)
        val vm = ApplyThemeViewModel()
        vm.ioScope.launch { vm.loadInstalledApps(context) }
        assertEquals(listOf("com.android.chrome" to "Chrome"), await { vm.installedApps.value }.map { it.packageName to it.nameApp })
    }

    @Test
    fun downloadedThemesAreTheSavedList() {
        val themes = listOf(ThemeItem(1, "Sakura", "anime", "d.zip", "p.png", 1, false, "i.png"),
            ThemeItem(4, "Neon", "anime", "n.zip", "q.png", 4, true, "j.png"))
        // The list is stored as Gson JSON under themeList, and must come back equal item for item.
        context.getSharedPreferences("ThemePrefs", Context.MODE_PRIVATE).edit().putString("themeList", Gson().toJson(themes)).commit()
        val vm = DownloadedViewModel()
        vm.loadDownloaded(context)
        assertEquals(themes, await { vm.downloadedItems.value })
    }
}
