/*
 * Starts the app as the platform would under Robolectric, following each activity that the one
 * before it starts, until none is started during the settle time. It then prints the last screen's
 * class and visible texts and saves a PNG of its window. The companion's launch and visibleTexts
 * are kept outside the test so other code can reuse them.
 */
package launcher

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * Starts the app as Android does, under Robolectric, its host here, and does the host's part only:
 * Robolectric creates the manifest's application, then this starts the MAIN/LAUNCHER activity,
 * runs the main thread's posted work (the splash's delays) and brings up each activity the app
 * starts in turn. The README's start command runs it alone (its name keeps it out of the tests).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val screen = launch()
        println("Screen: " + screen.javaClass.name)
        visibleTexts(screen.window.decorView).forEach { println("  text: $it") }
        val root = screen.window.decorView
        // Bitmap.createBitmap rejects a zero width or height, so an unmeasured window still yields
        // a 1×1 image.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The path is relative to the working directory of the test run.
        val file = File("target/screenshot.png")
        // PNG is lossless, so the quality value of 100 has no effect.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: " + file.absolutePath)
    }

    companion object {
        /** Starts the launcher activity and follows the activities started after it; returns the last. */
        @Suppress("UNCHECKED_CAST")
        fun launch(settle: Duration = Duration.ofSeconds(10)): Activity {
            val app = RuntimeEnvironment.getApplication()
            // The package manager's MAIN/LAUNCHER intent for this package; the `!!` fails if the
            // manifest declares none.
            var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            while (true) {
                val type = Class.forName(intent.component!!.className) as Class<Activity>
                // setup takes the activity through create, start and resume.
                val activity = Robolectric.buildActivity(type, intent).setup().get()
                // Runs the main looper's posted work for up to the settle time, which covers
                // delays such as the splash's.
                shadowOf(Looper.getMainLooper()).idleFor(settle)
                // Each loop takes the next start recorded on the application; when none is
                // recorded, the activity just built is the last screen.
                intent = shadowOf(app).nextStartedActivity ?: return activity
            }
        }

        fun visibleTexts(view: View): List<String> = when {
            // isShown is false when this view or any ancestor is not visible, so hidden subtrees
            // are skipped whole.
            !view.isShown -> emptyList()
            // Covers TextView subclasses such as buttons; blank texts are dropped.
            view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
            // Depth-first, in child order, so texts come out in layout order.
            view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
            else -> emptyList()
        }
    }
}
