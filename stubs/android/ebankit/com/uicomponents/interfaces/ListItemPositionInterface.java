// Stand-in for the maker's UI component library (android.ebankit.com.uicomponents, not served):
// the callback through which a list reports the position of the row that was tapped.
package android.ebankit.com.uicomponents.interfaces;

public interface ListItemPositionInterface {

    void onItemClicked(int position);
}
