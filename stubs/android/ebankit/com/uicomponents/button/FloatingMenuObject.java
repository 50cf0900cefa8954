// Stand-in for the maker's UI component library (android.ebankit.com.uicomponents, not served):
// one entry of a floating shortcuts menu: its icon, its label and what a tap on it does.
package android.ebankit.com.uicomponents.button;

import java.io.Serializable;

public class FloatingMenuObject implements Serializable {

    public interface FloatingMenuAction {
        void onClick();
    }

    private final int iconResId;
    private final int labelResId;
    // Not kept when the page arguments holding the entry are saved: an action refers to its screen.
    private final transient FloatingMenuAction action;

    public FloatingMenuObject(int iconResId, int labelResId, FloatingMenuAction action) {
        this.iconResId = iconResId;
        this.labelResId = labelResId;
        this.action = action;
    }

    public int getIconResId() {
        return iconResId;
    }

    public int getLabelResId() {
        return labelResId;
    }

    public FloatingMenuAction getAction() {
        return action;
    }
}
