// Stand-in for the maker's UI component library (android.ebankit.com.uicomponents, not served):
// a check box that can show an error state (its text turns red) until cleanAllStates.
package android.ebankit.com.uicomponents.checkBox;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

public class EbkCheckBox extends AppCompatCheckBox {

    private ColorStateList normalColors;

    public EbkCheckBox(Context context) {
        super(context);
    }

    public EbkCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EbkCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void showError() {
        if (normalColors == null) {
            normalColors = getTextColors();
        }
        setTextColor(Color.parseColor("#C62828"));
    }

    public void cleanAllStates() {
        if (normalColors != null) {
            setTextColor(normalColors);
            normalColors = null;
        }
    }
}
