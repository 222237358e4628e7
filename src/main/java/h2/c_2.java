/*
 * Builds a b_2 helper from the four fields of the given configuration.
 */
package h2;

import android.content.Context;

import androidx.annotation.NonNull;

public final class c_2 implements g2.c_2.c_3 {
    @Override
    @NonNull
    public final g2.c_2 a(@NonNull g2.c_2.b_2 config) {
        boolean d = config.d;
        return new b_2(config.a, config.b, config.c, d);
    }
}
