// Stand-in for the maker's UI component library (android.ebankit.com.uicomponents, not served):
// an on/off switch with its label.
package android.ebankit.com.uicomponents.toggle;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

public class EbkToggle extends SwitchCompat {

    public EbkToggle(Context context) {
        super(context);
    }

    public EbkToggle(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EbkToggle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setLabelText(String labelText) {
        setText(labelText);
    }
}
