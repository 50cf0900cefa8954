/*
 * Builds the product list page as a vertical RecyclerView filled from
 * SingleProductChooserListArgs. When the page arguments are of another type, the list stays empty
 * and has no adapter.
 */
package com.obledor.android.ebankitdemo.components.productChooser;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.adapters.products.SingleCustomerProductsListAdapter;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment;

import java.util.ArrayList;

/**
 * The page (SINGLE_PRODUCT_CHOOSER_LIST_PAGE_TAG) with the list of products a chooser offers, the
 * selected one marked; a tap on one is the choice that the chooser hears.
 */
public class SingleProductChooserListFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView productsRv = new RecyclerView(inflater.getContext());
        productsRv.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        if (pageArgs instanceof SingleProductChooserListArgs) {
            SingleProductChooserListArgs args = (SingleProductChooserListArgs) pageArgs;
            // The toolbar title changes only when both a title and an application page exist.
            if (args.getTitle() != null && getApplicationPage() != null) {
                getApplicationPage().getToolbarPageConfigs().setCustomTitle(args.getTitle());
            }
            // The adapter starts from an empty list and receives the filtered products one by one
            // below. This is why the account that getProducts leaves out never reaches it.
            SingleCustomerProductsListAdapter adapter = new SingleCustomerProductsListAdapter(R.layout.adapter_customer_products, new ArrayList<>(),
                    args.getProductListItemPositionInterface(), args.getProductIndex(), args.getSelectedNumber(),
                    args.getCorporateGroupAccountClickInterface(), args.getSelectedCorporateGroupId());
            // the products belong to the group selected
            for (ProductInfo product : args.getProducts()) {
                adapter.addItem(product, args.getSelectedCorporateGroupId());
            }
            // Set only after every item is added, so the list is complete when it is first
            // attached.
            productsRv.setAdapter(adapter);
        }
        return productsRv;
    }
}
