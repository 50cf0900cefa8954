// Stand-in for the maker's UI component library (android.ebankit.com.uicomponents, not served):
// one option of an EbkPickerView. description is listed in the picker's dialog, textToShow (when
// given) is shown in the field once chosen, and isChecked holds whether it is chosen: the picker
// writes it, and callers read and preset it.
package android.ebankit.com.uicomponents.pickerView.adapters;

import java.io.Serializable;

public class PickerAdapterItem implements Serializable {

    public String description;
    public String textToShow;
    public boolean isChecked;

    public PickerAdapterItem(String description) {
        this.description = description;
    }

    public PickerAdapterItem(String description, boolean isChecked) {
        this.description = description;
        this.isChecked = isChecked;
    }

    public PickerAdapterItem(String description, String textToShow) {
        this.description = description;
        this.textToShow = textToShow;
    }

    /** The text the picker's field shows for this option. */
    public String getShownText() {
        return textToShow != null ? textToShow : description;
    }
}
