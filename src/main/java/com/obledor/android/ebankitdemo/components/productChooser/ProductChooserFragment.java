package com.obledor.android.ebankitdemo.components.productChooser;

import android.os.Bundle;

import com.obledor.android.ebankitdemo.interfaces.ProductChooserInterface;

import java.util.ArrayList;

/**
 * A ProductChooserPicker made from the product type, the account to select first, the statuses
 * and the transaction; the choice goes to the fragment it is shown in, which is a
 * ProductChooserInterface.
 */
public class ProductChooserFragment extends ProductChooserPicker {

    public static ProductChooserFragment newInstance(ArrayList<Integer> productTypes, ArrayList<Integer> productStatus, int transactionId) {
        return newInstance(productTypes, null, productStatus, transactionId);
    }

    public static ProductChooserFragment newInstance(ArrayList<Integer> productTypes, String accountNumber, ArrayList<Integer> productStatus, int transactionId) {
        ProductChooserFragment fragment = new ProductChooserFragment();
        fragment.setPageArgs(new ProductChooserPickerPageArgs(accountNumber, productTypes.get(0), productStatus, transactionId, null, true, null));
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getParentFragment() instanceof ProductChooserInterface) {
            setProductChooserInterface((ProductChooserInterface) getParentFragment());
        }
    }
}
