// Stand-in for the maker's UI component library (android.ebankit.com.uicomponents, not served):
// asked by SuperRecyclerView for the next page when the list is scrolled near its end.
package android.ebankit.com.uicomponents.superRecyclerView;

public interface OnMoreListener {

    void onMoreAsked(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition);
}
