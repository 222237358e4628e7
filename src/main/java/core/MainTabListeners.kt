/*
 * A tab listener turns the pager, and PageChangeCallback then passes the new page to
 * MainActivity.selectTab. This way the marked tab follows both taps and swipes. Each subclass only
 * fixes its page index, from 0 to 3.
 */
package core

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.lordanor.wallpaper.melvovik.ui.component.main.MainActivity

/** A bottom-bar tab of the main screen: a tap turns the pager to the tab's page. */
open class TabClickListener(private val activity: MainActivity, private val page: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        // Passing false jumps straight to the page instead of scrolling through the pages in
        // between.
        activity.binding.viewPager.setCurrentItem(page, false)
    }
}

class ThemeClickListener(activity: MainActivity) : TabClickListener(activity, 0)

class IconClickListener(activity: MainActivity) : TabClickListener(activity, 1)

class WallpaperClickListener(activity: MainActivity) : TabClickListener(activity, 2)

class SettingClickListener(activity: MainActivity) : TabClickListener(activity, 3)

/** Marks the tab of the page the pager turned to. */
class PageChangeCallback(private val activity: MainActivity) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        // Swipes land here too, not only the pages set by tab taps.
        activity.selectTab(position)
    }
}
