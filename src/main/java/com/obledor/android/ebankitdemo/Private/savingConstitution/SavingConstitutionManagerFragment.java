/*
 * Declares the one hook that the saving products list uses on its workflow controller: recording
 * the product the user chose.
 */
package com.obledor.android.ebankitdemo.Private.savingConstitution;

import com.obledor.android.core.model.network.objects.savingProducts.SavingProduct;
import com.obledor.android.ebankitdemo.controller.BaseWorkflowControllerFragment;

/**
 * The steps of opening a saving product. Its screen is not in this version: only what
 * SavingConstitutionProductsListViewAdapter uses of it, through SavingConstitutionListFragment.
 */
public abstract class SavingConstitutionManagerFragment extends BaseWorkflowControllerFragment {

    /**
     * Each concrete controller decides how the chosen product is kept.
     */
    public abstract void setSelectedSavingProduct(SavingProduct savingProduct);
}
