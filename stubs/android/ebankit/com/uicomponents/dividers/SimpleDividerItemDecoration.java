// Stand-in for the maker's UI component library (android.ebankit.com.uicomponents, not served):
// a thin grey line under every row of a list but the last, inset by the given margins (dp).
package android.ebankit.com.uicomponents.dividers;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class SimpleDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Drawable divider;
    private final int height;
    private final int leftMargin;
    private final int rightMargin;

    public SimpleDividerItemDecoration(Context context) {
        this(context, 16f, 16f);
    }

    /** With margins, inset as the default; without, from edge to edge. */
    public SimpleDividerItemDecoration(Context context, boolean withMargins) {
        this(context, withMargins ? 16f : 0f, withMargins ? 16f : 0f);
    }

    public SimpleDividerItemDecoration(Context context, float leftMarginDp, float rightMarginDp) {
        this(new ColorDrawable(Color.parseColor("#DDDDDD")), Math.max(1, dp(context, 1)), dp(context, leftMarginDp), dp(context, rightMarginDp));
    }

    SimpleDividerItemDecoration(Drawable divider, int height, int leftMargin, int rightMargin) {
        this.divider = divider;
        this.height = height;
        this.leftMargin = leftMargin;
        this.rightMargin = rightMargin;
    }

    static int dp(Context context, float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    @Override
    public void onDrawOver(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = parent.getPaddingLeft() + leftMargin;
        int right = parent.getWidth() - parent.getPaddingRight() - rightMargin;
        for (int i = 0; i < parent.getChildCount() - 1; i++) {
            View child = parent.getChildAt(i);
            int top = child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin;
            divider.setBounds(left, top, right, top + height);
            divider.draw(canvas);
        }
    }
}
