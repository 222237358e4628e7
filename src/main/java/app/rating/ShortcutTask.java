/*
 * Adds or refreshes a home-screen shortcut for a package, using a given bitmap as the icon. run
 * scales the icon, builds the shortcut from the package's launch intent, and then either updates a
 * shortcut that is already pinned or asks the launcher to pin a new one. Any exception, such as a
 * package with no launch intent, is printed and the task ends quietly.
 */
package app.rating;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;
import androidx.core.os.BundleKt;

import com.lordanor.wallpaper.melvovik.ui.component.main.MainActivity;

import java.util.Collections;
import java.util.Objects;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShortcutTask implements Runnable {

    public final Bitmap icon;
    /**
     * Supplies the Context read at the start of run.
     */
    public final ApplyIconContext helper;
    public final String packageName, shortcutId, label, labelIcon;
    public final String themeName;
    /**
     * Runs only after a pinned shortcut is successfully updated, never on the pin-request path.
     */
    public final Function0<Unit> callback;

    public ShortcutTask(Bitmap icon,
                 ApplyIconContext helper,
                 String packageName,
                 String shortcutId,
                 String label,
                 String labelIcon,
                 String themeName,
                 Function0<Unit> callback) {
        this.icon = icon;
        this.helper = helper;
        this.packageName = packageName;
        this.shortcutId = shortcutId;
        this.label = label;
        this.labelIcon = labelIcon;
        this.themeName = themeName;
        this.callback = callback;
    }

    @Override
    public final void run() {
        var context = this.helper.getContext();
        try {
            // Scales to a fixed 256 by 256 whatever the source size, with filtering off.
            var bitmap = Bitmap.createScaledBitmap(icon, 256, 256, false);
            var intent = context.getPackageManager()
                .getLaunchIntentForPackage(packageName);
            // A package with no launch intent throws here, and the catch below ends the task
            // without a shortcut.
            Objects.requireNonNull(intent);
            intent.setAction(Intent.ACTION_MAIN);
            // Opening the shortcut clears activities above the target if it is already in the
            // task.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            var iconCompat = IconCompat.createWithBitmap(bitmap);
            // build() throws unless the shortcut has a label and at least one intent
            var shortcut = new ShortcutInfoCompat.Builder(context, shortcutId)
                .setShortLabel(label)
                .setLongLabel(label)
                .setIcon(iconCompat)
                .setIntents(new Intent[] {intent})
                .setActivity(new ComponentName(context, MainActivity.class))
                .build();
            // Broadcast fired by the launcher once the pin request is accepted; its extras carry
            // the label and theme for whoever receives it.
            var action = new Intent("general.intent.action.SHORTCUT_ADDED");
            action.putExtra("TYPE_LABEL", labelIcon);
            action.putExtra("NAME_THEME", themeName);
            // An already-pinned shortcut can only be updated in place; a new pin request is made
            // only when none exists.
            if (AppUtilsKt.hasPinnedShortcut(context, packageName)) {
                // The callback and analytics run only when the update call returns true; for
                // example, labelIcon "Camera" logs the event "Camera_Set_Icon".
                if (ShortcutManagerCompat.updateShortcuts(context, Collections.singletonList(shortcut))) {
                    callback.invoke();
                    Analytics.INSTANCE.logEvent(BundleKt.bundleOf(
                        new Pair<>("Item_Name", themeName)
                    ), labelIcon + "_Set_Icon");
                }
            } else {
                // Request code 0 with FLAG_IMMUTABLE: the receiver gets the extras exactly as set
                // above and cannot change them.
                ShortcutManagerCompat.requestPinShortcut(context, shortcut, PendingIntent.getBroadcast(
                    context, 0, action, PendingIntent.FLAG_IMMUTABLE).getIntentSender());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
