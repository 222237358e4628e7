/*
 * Robolectric test that submits a theme item and a copy with id 8 and type "TYPE_ADS", then checks
 * that the rows take view types 1 and 2. The ad row's item view must be the frame handed to
 * onAdContainerReady. The theme row must show "Neon", "12" and a visible premium badge. A click on
 * it must reach onThemeClick with the item and 0 for position, page and index.
 */
package ui.gallery

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.AbstractThemeItemBinding
import app.theme.model.ThemeItem
import app.ui.BindingListAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The home grid: theme rows and ad rows by type, a theme row bound and clicked, an ad row handed on. */
@RunWith(RobolectricTestRunner::class)
class MixedAdapterTest {
    @Test
    fun themeRowsAndAdRowsTakeTheirOwnLayoutsAndCallbacks() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val theme = ThemeItem(7, "Neon", "neon", "", "neon.png", 12, true, "neon.png")
        val ad = theme.copy(id = 8, type = "TYPE_ADS")
        val adapter = MixedAdapter {}
        var container: FrameLayout? = null
        adapter.onAdContainerReady = { frame, _ -> container = frame }
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); this.adapter = adapter }
        activity.setContentView(list)
        adapter.submitData(activity.lifecycle, PagingData.from(listOf(theme, ad)))
        // Runs the paging and layout work posted to the main looper, so both view holders exist
        // before the asserts.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(1, 2), listOf(adapter.getItemViewType(0), adapter.getItemViewType(1)))
        assertSame(list.findViewHolderForAdapterPosition(1)!!.itemView, container)

        val binding = (list.findViewHolderForAdapterPosition(0) as BindingListAdapter<*>.ListViewHolder).binding
            as AbstractThemeItemBinding
        assertEquals("Neon", binding.nameText.text)
        assertEquals("12", binding.numberText.text)
        assertEquals(View.VISIBLE, binding.llPremium.visibility)
        var clicked: List<Any>? = null
        // Set only after the row is bound, so this passes only if the click reads onThemeClick
        // when it fires rather than when it binds.
        adapter.onThemeClick = { item, position, page, index -> clicked = listOf(item, position, page, index) }
        binding.root.performClick()
        assertEquals(listOf(theme, 0, 0, 0), clicked)
        // Drains main-looper work posted by the click before the test ends.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
