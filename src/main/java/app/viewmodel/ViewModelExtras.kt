package app.viewmodel

import androidx.lifecycle.viewmodel.MutableCreationExtras

/**
 * The library's MutableCreationExtras under the app's name; its entries live in the library's
 * internal map, which the app cannot reach.
 */
typealias ViewModelExtras = MutableCreationExtras
