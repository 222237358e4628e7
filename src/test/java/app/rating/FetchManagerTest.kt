/*
 * Runs FetchManager downloads against the stub server and counts completion and error callbacks in
 * fields that start at zero for each test instance. A two-file enqueue must report exactly one
 * completion and close its fetch. It must also write each file under the app's external Pictures
 * directory, named after the URL's last path segment. A missing file must report exactly one error
 * and no completion.
 */
package app.rating

import android.os.Environment
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Theme file downloads from the stub catalogue server.
 */
@RunWith(RobolectricTestRunner::class)
class FetchManagerTest {
    private val app = RuntimeEnvironment.getApplication()
    private var completed = 0
    private var errors = 0

    @Test
    fun downloadCompletesOnceAllItsFilesAreIn() {
        val urls = arrayListOf(
            "https://cdn.example/Template/Themes/Previews/neon.png",
            "https://cdn.example/Template/Themes/Images/forest.png"
        )
        val manager = FetchManager(app)
        manager.enqueue(urls, {}, { completed++ }, { errors++ })
        idleUntil { completed > 0 || errors > 0 }
        // Idling 300 ms more with a condition that is never true lets any late extra callback
        // arrive, so the 1 to 0 check also catches a second completion or a stray error.
        idleUntil(300) { false }
        assertEquals(1 to 0, completed to errors)
        for (url in urls) {
            assertTrue(File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), url.substringAfterLast('/')).length() > 0)
        }
        assertTrue(manager.fetch.isClosed)
    }

    @Test
    fun missingFileReportsAnError() {
        val manager = FetchManager(app)
        manager.enqueue(arrayListOf("https://cdn.example/Template/Themes/missing.png"), {}, { completed++ }, { errors++ })
        idleUntil { errors > 0 }
        assertEquals(0 to 1, completed to errors)
        manager.close()
    }
}
