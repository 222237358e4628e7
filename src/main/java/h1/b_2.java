package h1;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.fragment.app.strictmode.Violation;

import com.lordanor.wallpaper.melvovik.R;

import kotlin.jvm.internal.Intrinsics;

/** Runs one of several deferred callbacks, selected by {@link #b}, on its two captured arguments. */
public final class b_2 implements Runnable {
    public final int b;
    public final Object c;
    public final Object d;

    /**
     * The kind selects the branch in run, which casts both values to that branch's types. A
     * mismatch shows up only when run executes.
     */
    public b_2(int kind, Object first, Object second) {
        this.b = kind;
        this.c = first;
        this.d = second;
    }

    @Override
    public final void run() {
        int kind = this.b;
        Object a = c;
        Object b = d;
        switch (kind) {
            // Throwing here is intended: the thread dies with the violation after it is logged
            // with the given name.
            case 0: {
                String str = (String) a;
                Violation violation = (Violation) b;
                Intrinsics.checkNotNullParameter(violation, "$violation");
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + str, violation);
                throw violation;
            }
            case 22: {
                Context context = (Context) a;
                Intent shareIntent = (Intent) b;
                Intrinsics.checkNotNullParameter(context, "$context");
                Intrinsics.checkNotNullParameter(shareIntent, "$shareIntent");
                context.startActivity(Intent.createChooser(shareIntent, context.getString(R.string.share_to)));
                return;
            }
        }
    }

    // Here the string is stored as the first argument and the object as the second.
    public b_2(int kind, Object second, String first) {
        this.b = kind;
        this.d = second;
        this.c = first;
    }
}
