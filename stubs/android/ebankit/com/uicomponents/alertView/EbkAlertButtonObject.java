// Stand-in for the maker's UI component library (android.ebankit.com.uicomponents, not served):
// the text and the action of one EbkAlertView button.
package android.ebankit.com.uicomponents.alertView;

public class EbkAlertButtonObject {

    private final String text;
    private final EbkAlertButtonClickInterface clickInterface;

    public EbkAlertButtonObject(String text, EbkAlertButtonClickInterface clickInterface) {
        this.text = text;
        this.clickInterface = clickInterface;
    }

    public String getText() {
        return text;
    }

    public EbkAlertButtonClickInterface getClickInterface() {
        return clickInterface;
    }
}
