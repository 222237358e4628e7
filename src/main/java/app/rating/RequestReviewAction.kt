/*
 * Starts the Play In-App Review flow, preferring the application context over the activity;
 * requestReviewFlow runs asynchronously, and its completion goes to a TaskResultListener holding
 * the manager and activity.
 */
package app.rating

import android.app.Activity
import android.content.Context
import com.google.android.play.core.review.ReviewManagerFactory

internal class RequestReviewAction(private val activity: Activity) : () -> Unit {
    override fun invoke() {
        val applicationContext = activity.applicationContext
        val context: Context = applicationContext ?: activity

        val reviewManager = ReviewManagerFactory.create(context)

        val request = reviewManager.requestReviewFlow()
        request.addOnCompleteListener(TaskResultListener(0, reviewManager, activity))

    }
}
