// Stand-in for the maker's UI component library (android.ebankit.com.uicomponents, not served):
// reads the system font scale and whether an accessibility service is on.
package android.ebankit.com.uicomponents.utils;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;

public final class AccessibilityUtils {

    public static final float FONT_SCALE_DEFAULT = 1.0f;

    private AccessibilityUtils() {
    }

    public static Float getFontScale(Context context) {
        return context.getResources().getConfiguration().fontScale;
    }

    public static boolean isAccessibilityEnable(Context context) {
        AccessibilityManager manager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        return manager != null && manager.isEnabled();
    }
}
