// Stand-in for the maker's UI component library (android.ebankit.com.uicomponents, not served):
// a text shown by EbkAlertView (its title or its message).
package android.ebankit.com.uicomponents.alertView;

public class EbkAlertTextObject {

    private final String text;

    public EbkAlertTextObject(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
