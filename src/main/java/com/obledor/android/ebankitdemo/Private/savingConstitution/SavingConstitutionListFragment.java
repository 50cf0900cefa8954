/*
 * Exposes the workflow controller above the saving products list and the action name of its
 * subscribe broadcast.
 */
package com.obledor.android.ebankitdemo.Private.savingConstitution;

import com.obledor.android.ebankitdemo.baseComponents.BaseFragment;

/**
 * The saving products step of SavingConstitutionManagerFragment. Its screen is not in this
 * version: only what SavingConstitutionProductsListViewAdapter uses of it.
 */
public class SavingConstitutionListFragment extends BaseFragment {

    /**
     * The local broadcast that asks for the subscription of the product chosen in the list.
     */
    public static final String OPEN_SUBSCRIBE_INTENT_FILTER = "SavingConstitutionListFragment.OPEN_SUBSCRIBE";

    /**
     * Throws a ClassCastException when the list is hosted by another kind of fragment, and returns
     * null when the list has no parent.
     */
    public SavingConstitutionManagerFragment getSavingConstitutionManagerFragment() {
        return (SavingConstitutionManagerFragment) getParentFragment();
    }
}
