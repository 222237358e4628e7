/*
 * These fields are in-memory only, so currentPagingId and isOpenApp go back to 0 and false each
 * time the process starts.
 */
package com.lordanor.wallpaper.melvovik.utils

import billing.PremiumChecker

/**
 * App state shared by the screens. Premium is always PremiumChecker's answer.
 */
object Pref {
    val isPremium: Boolean
        get() = PremiumChecker.getInstance().isPremium

    var currentPagingId = 0
    var isOpenApp = false
}
