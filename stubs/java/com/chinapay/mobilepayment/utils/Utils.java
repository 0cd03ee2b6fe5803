// Stand-in for the ChinaPay mobile payment SDK class com.chinapay.mobilepayment.utils.Utils,
// written from this app's callers.
package com.chinapay.mobilepayment.utils;

import android.content.Context;

/** Remembers the host package and looks its resources up by type and name. */
public class Utils {
    /** Package whose resources the payment screens use; set once by the application. */
    public static String packageName;

    public static void setPackageName(String name) {
        packageName = name;
    }

    /** Id of resource type/name ("layout", "dialog_normal") in package pkg, or 0 if there is none. */
    public static int getResourceId(String pkg, String type, String name) {
        Context context = currentApplication();
        if (context != null) return context.getResources().getIdentifier(name, type, pkg);
        try {
            // No application yet: read the constant from the package's generated R class.
            return Class.forName(pkg + ".R$" + type).getField(name).getInt(null);
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }

    /** The running application (Utils is handed only a package name, not a Context). */
    private static Context currentApplication() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}
