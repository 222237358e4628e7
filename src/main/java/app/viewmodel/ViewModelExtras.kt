@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.viewmodel

import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtras(initialExtras: CreationExtras) : CreationExtras() {
    constructor() : this(CreationExtras.Empty)

    init {
        // Copies entries from the library's internal map, reachable only because of the file-level
        // suppression.
        map.putAll(initialExtras.map)
    }
}
