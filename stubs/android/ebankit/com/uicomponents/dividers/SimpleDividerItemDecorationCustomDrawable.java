// Stand-in for the maker's UI component library (android.ebankit.com.uicomponents, not served):
// draws the given drawable (at its own height) under every row of a list but the last.
package android.ebankit.com.uicomponents.dividers;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public class SimpleDividerItemDecorationCustomDrawable extends SimpleDividerItemDecoration {

    public SimpleDividerItemDecorationCustomDrawable(Context context, int drawableResId) {
        this(ContextCompat.getDrawable(context, drawableResId), context);
    }

    private SimpleDividerItemDecorationCustomDrawable(Drawable divider, Context context) {
        super(divider, divider.getIntrinsicHeight() > 0 ? divider.getIntrinsicHeight() : Math.max(1, dp(context, 1)), 0, 0);
    }
}
