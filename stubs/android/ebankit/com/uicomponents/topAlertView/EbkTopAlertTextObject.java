// Stand-in for the maker's UI component library (android.ebankit.com.uicomponents, not served):
// the message shown by EbkTopAlertView.
package android.ebankit.com.uicomponents.topAlertView;

public class EbkTopAlertTextObject {

    private final String text;

    public EbkTopAlertTextObject(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
