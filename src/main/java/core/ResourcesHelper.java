/*
 * Static shortcuts to the application's Resources and Context, resolved on each call through the
 * CoreApplicationClass singleton.
 */
package core;

import android.content.Context;
import android.content.res.Resources;

import com.obledor.android.core.CoreApplicationClass;

public final class ResourcesHelper {

    public static Resources getResources() {
        return CoreApplicationClass.getInstance().getApplicationContext().getResources();
    }

    public static Context getContext() {
        return CoreApplicationClass.getInstance().getContext();
    }
}
