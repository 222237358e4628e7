/*
 * The constructors pack a kind and two untyped values, and run switches on the kind and casts the
 * values back. Kind 0 logs a fragment strict-mode violation and rethrows it, and kind 22 opens a
 * share chooser. Any other kind makes run return without doing anything. The two constructors take
 * the values in opposite orders.
 */
package h1;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.fragment.app.strictmode.Violation;

import com.lordanor.wallpaper.melvovik.R;

import kotlin.jvm.internal.Intrinsics;

/** Runs one of several deferred callbacks, selected by {@link #kind}, on its two captured arguments. */
public final class DeferredRunnable implements Runnable {
    /**
     * Only kinds 0 and 22 have a branch in run.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * The kind selects the branch in run, which casts both values to that branch's types. A
     * mismatch shows up only when run executes.
     */
    public DeferredRunnable(int kind, Object first, Object second) {
        // For example, (22, context, shareIntent) through this constructor puts the context in
        // first and the intent in second, which is what case 22 reads.
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (kind) {
            // Throwing here is intended: the thread dies with the violation after it is logged
            // with the given name.
            case 0: {
                String str = (String) first;
                Violation violation = (Violation) second;
                // A null violation throws a NullPointerException naming $violation. The name is
                // not checked, so a null name is logged as "null".
                Intrinsics.checkNotNullParameter(violation, "$violation");
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + str, violation);
                throw violation;
            }
            case 22: {
                Context context = (Context) first;
                Intent shareIntent = (Intent) second;
                Intrinsics.checkNotNullParameter(context, "$context");
                Intrinsics.checkNotNullParameter(shareIntent, "$shareIntent");
                // createChooser wraps shareIntent so the user picks the target app, under the
                // share_to title.
                context.startActivity(Intent.createChooser(shareIntent, context.getString(R.string.share_to)));
                return;
            }
        }
    }

    // Here the string is stored as the first argument and the object as the second.
    public DeferredRunnable(int kind, Object second, String first) {
        // For example, (0, violation, "name") through this constructor puts "name" in first and
        // the violation in second, which is the order case 0 expects.
        this.kind = kind;
        this.second = second;
        this.first = first;
    }
}
