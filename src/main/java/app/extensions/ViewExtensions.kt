/*
 * Kotlin extensions on View. Three of them set visibility. The plain click aliases all end in
 * setOnClick, and the throttled aliases all end in setOnSafeClick. showPremiumLayout chooses
 * visibility from the premium state at call time.
 */
package app.extensions

import android.os.SystemClock
import android.view.View
import billing.PremiumChecker

fun View.gone() {
    visibility = View.GONE
}

fun View.hide() {
    visibility = View.INVISIBLE
}

fun View.show() {
    visibility = View.VISIBLE
}

fun View.setOnClick(action: (View) -> Unit) = setOnClickListener { action(it) }

fun View.onClick(action: (View) -> Unit) = setOnClick(action)

fun View.click(action: (View) -> Unit) = setOnClick(action)

fun View.setClickListener(action: (View) -> Unit) = setOnClick(action)

/**
 * One timestamp serves the whole process, so an accepted tap on any view blocks taps on every
 * other view for SAFE_CLICK_MS.
 */
private var lastSafeClick = 0L

/**
 * Ignores a click that comes within SAFE_CLICK_MS of the last one taken, so a double tap acts once.
 */
fun View.setOnSafeClick(action: (View) -> Unit) = setOnClickListener {
    val now = SystemClock.elapsedRealtime()
    // Example: a tap accepted at 10000 ms means a tap at 10300 differs by 300 and is dropped,
    // while one at 10500 passes.
    if (now - lastSafeClick >= SAFE_CLICK_MS) {
        lastSafeClick = now
        action(it)
    }
}

fun View.setSafeClickListener(action: (View) -> Unit) = setOnSafeClick(action)

fun View.onSafeClick(action: (View) -> Unit) = setOnSafeClick(action)

fun View.setSafeClick(action: (View) -> Unit) = setOnSafeClick(action)

fun View.setOnSingleClick(action: (View) -> Unit) = setOnSafeClick(action)

const val SAFE_CLICK_MS = 500L

/** Shows the premium badge to users who are not premium. */
fun View.showPremiumLayout() {
    visibility = if (PremiumChecker.getInstance().isPremium) View.GONE else View.VISIBLE
}
