// Stand-in for the maker's UI component library (android.ebankit.com.uicomponents, not served):
// a titled group of options in a multiple-choice EbkPickerView.
package android.ebankit.com.uicomponents.pickerView.adapters;

import java.io.Serializable;
import java.util.ArrayList;

public class PickerAdapterGroupItem implements Serializable {

    public String title;
    public ArrayList<PickerAdapterItem> items;

    public PickerAdapterGroupItem(String title, ArrayList<PickerAdapterItem> items) {
        this.title = title;
        this.items = items;
    }
}
