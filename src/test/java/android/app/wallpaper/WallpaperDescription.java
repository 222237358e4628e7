// Stand-in for the host, not the app: Android 16's android.app.wallpaper.WallpaperDescription,
// which Robolectric 4.18.1's WallpaperManager shadow names and android-all 15 lacks. It holds only
// what the shadow calls.
package android.app.wallpaper;

import android.graphics.Rect;
import android.util.SparseArray;

public final class WallpaperDescription {
    /**
     * Each call returns a new, empty SparseArray, so whoever reads the crop hints finds none.
     */
    public SparseArray<Rect> getCropHints() {
        return new SparseArray<>();
    }
}
