/*
 * Each call makes a new one-entry Bundle and stores the name exactly as it is given.
 */
package bundle

import android.os.Bundle
import androidx.core.os.bundleOf

/** Builds the analytics parameters of an event about one item: its name as Item_Name. */
object BundleBuilder {
    fun build(itemName: String): Bundle = bundleOf("Item_Name" to itemName)
}
