/*
 * Resolves a string resource id at runtime from its name, within the app's own package.
 */
package com.obledor.android.ebankitdemo.utils;

import com.obledor.android.ebankitdemo.MobileApplicationClass;

/**
 * Looks up the app's resources by name.
 */
public class ResourcesUtils {

    /**
     * The id of the string resource with that name, or 0 when there is none.
     */
    public static int getStringResource(String name) {
        MobileApplicationClass app = MobileApplicationClass.getInstance();
        // Example: the name "ok" gives the value of R.string.ok.
        return app.getResources().getIdentifier(name, "string", app.getPackageName());
    }
}
