package app.rating;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.core.graphics.drawable.IconCompat;

import com.lordanor.wallpaper.melvovik.ui.component.main.MainActivity;

import java.util.Objects;

public final class ShortcutTask implements Runnable {

    public final Bitmap icon;
    public final ApplyIconContext helper;
    public final String packageName, shortcutId, label, labelIcon;
    public final String themeName;
    public final qg.a_2 callback;

    public ShortcutTask(Bitmap icon,
                 ApplyIconContext helper,
                 String packageName,
                 String shortcutId,
                 String label,
                 String labelIcon,
                 String themeName,
                 qg.a_2 callback) {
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
        var icon = this.icon;
        var context = this.helper.context;
        var packageName = this.packageName;
        var shortcutId = this.shortcutId;
        var label = this.label;
        var labelIcon = this.labelIcon;
        var themeName = this.themeName;
        var callback = this.callback;
        try {
            var bitmap = Bitmap.createScaledBitmap(icon, 256, 256, false);
            var intent = context.getPackageManager()
                .getLaunchIntentForPackage(packageName);
            Objects.requireNonNull(intent);
            intent.setAction(Intent.ACTION_MAIN);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            var iconCompat = IconCompat.b(bitmap);
            var shortcut = new g0.e_2();
            shortcut.a = context;
            shortcut.b = shortcutId;
            shortcut.e = label;
            shortcut.f = label;
            shortcut.h_3 = iconCompat;
            shortcut.c = new Intent[] {intent};
            shortcut.d = new ComponentName(context, MainActivity.class);
            // a shortcut needs a label and at least one intent
            if (TextUtils.isEmpty(shortcut.e)) {
                throw new IllegalArgumentException("Shortcut must have a non-empty label");
            }
            var intents = shortcut.c;
            if (intents == null || intents.length == 0) {
                throw new IllegalArgumentException("Shortcut must have an intent");
            }
            var action = new Intent("general.intent.action.SHORTCUT_ADDED");
            action.putExtra("TYPE_LABEL", labelIcon);
            action.putExtra("NAME_THEME", themeName);
            if (ShortcutSupport.hasPinnedShortcut(context, packageName)) {
                if (g0.s_2.b(context, ac.c_2.k(new g0.e_2[] {shortcut}))) {
                    callback.invoke();
                    AnalyticsLogger.instance.logEvent(m0.d_2.a(
                        new eg.k_2<>("Item_Name", themeName)
                    ), labelIcon + "_Set_Icon");
                }
            } else {
                g0.s_2.a(context, shortcut, PendingIntent.getBroadcast(
                    context, 0, action, PendingIntent.FLAG_IMMUTABLE).getIntentSender());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
