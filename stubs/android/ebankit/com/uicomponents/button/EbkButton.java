// Stand-in for the maker's UI component library (android.ebankit.com.uicomponents, not served):
// the app's button; enabled() and disable() switch it on and off, and a disabled one is greyed
// out and takes no taps.
package android.ebankit.com.uicomponents.button;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class EbkButton extends AppCompatButton {

    public EbkButton(Context context) {
        super(context);
    }

    public EbkButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EbkButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void enabled() {
        setEnabled(true);
    }

    public void disable() {
        setEnabled(false);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        setAlpha(enabled ? 1f : 0.5f);
    }
}
