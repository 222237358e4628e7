/*
 * The first test walks every entry in DataBinderMapperImpl.layoutIds and inflates it. It then
 * checks the binding's class against expected, that the root maps back to the binding, that every
 * public view and include field is set, and that nothing stays pending after
 * executePendingBindings. The second test exercises the mapper's tag handling directly on
 * tool_bar: mapping a tag to its id, the error for a wrong tag, 0 for an unmapped tag, and a view
 * with no tag at all.
 */
package app.binding

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.lordanor.wallpaper.melvovik.DataBinderMapperImpl
import com.lordanor.wallpaper.melvovik.R
import java.lang.reflect.Modifier
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Inflates the app's layouts through DataBindingUtil, which reaches the app's mapper by name. */
@RunWith(RobolectricTestRunner::class)
class DataBinderMapperImplTest {
    /**
     * ContextThemeWrapper applies AppTheme, so theme attributes referenced in the layouts resolve
     * during inflation.
     */
    private val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))

    // The binding class of each mapped layout, by its index in the mapper.
    private val expected = ("ApplyTheme ApplySuccess DownloadedList Premium UnlockAll LanguageList ActivityMain Onboarding " +
        "Permission Preview TutorialAds AppInstallSearch SplashLottie NativeAdContent ShimmerNativeAdContent NativeAd " +
        "SetWallpaper IapDialog DownloadProgress KnowIt AllowDialog Rating DialogBackHome ThanksRate TutorialDialog " +
        "WatchAdsDialog TitleContentCard LabelsIcon FragmentIcons PremiumPromo ThemeList FragmentWallpaper WallpaperPreview " +
        "ShimmerPermission AdsLoading ThemeUnlockItem PremiumItem LabelSelection LanguageItem Guide AppItem SliderCard " +
        "ThemeItem AdThemeItem WallpaperItem ShimmerAdsSmall ProHeader").split(" ")
        .map { it + "Binding" }

    @Test
    fun everyLayoutInflatesToItsBindingWithItsViewsAndIncludesBound() {
        val ids = DataBinderMapperImpl.layoutIds
        // There are 47 mapped layouts, one for each of the 47 names in expected.
        assertEquals(47, ids.size())
        for (i in 0 until ids.size()) {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, ids.keyAt(i), null, false)
            // The mapper's values start at 1, hence the - 1; for example, value 1 names
            // ApplyThemeBinding.
            val name = expected[ids.valueAt(i) - 1]
            assertEquals(name, binding.javaClass.simpleName)
            // getBinding on the root has to return this same object, which shows the root was
            // tagged with it.
            assertSame(binding, DataBindingUtil.getBinding<ViewDataBinding>(binding.root))
            // The walk covers the binding's class and every superclass below ViewDataBinding, so
            // fields declared at any of those levels are checked.
            generateSequence<Class<*>>(binding.javaClass) { it.superclass }.takeWhile { it != ViewDataBinding::class.java }
                .flatMap { it.declaredFields.asSequence() }
                .filter { Modifier.isPublic(it.modifiers) && !Modifier.isStatic(it.modifiers) && !it.type.isPrimitive }
                .forEach { field ->
                    val value = field.get(binding)
                    assertNotNull("$name.${field.name}", value)
                    if (value is ViewDataBinding) {
                        // An included layout's binding has to be one of the expected classes and
                        // bound to its own root.
                        assertTrue("$name.${field.name}", value.javaClass.simpleName in expected)
                        assertSame(value, DataBindingUtil.getBinding<ViewDataBinding>(value.root))
                    }
                }
            // After this call no binding expression may still be waiting.
            binding.executePendingBindings()
            assertFalse(name, binding.hasPendingBindings())
        }
    }

    @Test
    fun theMapperChecksTheRootTag() {
        val mapper = DataBinderMapperImpl()
        // This root is inflated without DataBindingUtil, so it carries its tag but has no binding
        // attached.
        val root = inflater.inflate(R.layout.tool_bar, null)
        // The root's tag, layout/tool_bar_0, maps back to the tool_bar layout id.
        assertEquals(R.layout.tool_bar, mapper.getLayoutId(root.tag as String))
        // Passing the tool_bar root as activity_main fails the tag check, and the error message
        // names both layouts.
        val wrong = assertThrows(IllegalArgumentException::class.java) { mapper.getDataBinder(null, root, R.layout.activity_main) }
        assertEquals("The tag for activity_main is invalid. Received: layout/tool_bar_0", wrong.message)
        // A tag with an unmapped suffix gives 0 instead of throwing.
        assertEquals(0, mapper.getLayoutId("layout/tool_bar_1"))
        // A plain View has no tag, so the mapper throws.
        assertThrows(RuntimeException::class.java) { mapper.getDataBinder(null, View(root.context), R.layout.tool_bar) }
        // A plainly inflated root is bound by its tag alone.
        assertTrue(DataBindingUtil.bind<ViewDataBinding>(root) is ProHeaderBinding)
    }
}
