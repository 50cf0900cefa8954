// Stand-in for the maker's UI component library (android.ebankit.com.uicomponents, not served):
// what an EbkAlertView button does when it is tapped.
package android.ebankit.com.uicomponents.alertView;

public interface EbkAlertButtonClickInterface {

    void buttonClicked();
}
