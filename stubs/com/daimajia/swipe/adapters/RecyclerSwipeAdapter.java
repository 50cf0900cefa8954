// Stand-in for daimajia's AndroidSwipeLayout (com.daimajia.swipe, not served): the base of a list
// adapter whose rows can be swiped open. The rows name the view that swipes through
// getSwipeLayoutResourceId; TransactionsCartListViewPhoneAdapter uses no other member.
package com.daimajia.swipe.adapters;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Unlike the library, there is no item manager to open or close rows.
 */
public abstract class RecyclerSwipeAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public abstract int getSwipeLayoutResourceId(int position);
}
