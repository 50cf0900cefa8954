/*
 * A ProductChooserPicker that hands back full CustomerProduct objects instead of the picker's
 * ProductInfo rows. It keeps a copy of the products from each successful load. When a row is
 * picked, it looks up the customer product with the same number. The listener is the parent
 * fragment, set in onCreate. When there is no parent fragment, onStart instead picks a page in the
 * same fragment manager whose view contains this chooser's view.
 */
package com.obledor.android.ebankitdemo.components.productChooser;

import android.os.Bundle;
import android.view.ViewParent;

import androidx.fragment.app.Fragment;

import com.obledor.android.core.model.network.objects.products.CustomerProduct;
import com.obledor.android.core.model.network.response.customerProducts.ResponseCustomerProducts;
import com.obledor.android.ebankitdemo.interfaces.ProductChooserInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * A ProductChooserPicker made from the product type, the account to select first, the statuses
 * and the transaction; the choice goes to the fragment it is shown in, which is a
 * ProductChooserInterface, as the customer's product (CustomerProduct) that the row shows.
 */
public class ProductChooserFragment extends ProductChooserPicker {

    /**
     * Starts empty, so a pick made before any load falls through as the row itself.
     */
    private List<CustomerProduct> customerProducts = new ArrayList<>();

    public static ProductChooserFragment newInstance(ArrayList<Integer> productTypes, ArrayList<Integer> productStatus, int transactionId) {
        return newInstance(productTypes, null, productStatus, transactionId);
    }

    public static ProductChooserFragment newInstance(ArrayList<Integer> productTypes, String accountNumber, ArrayList<Integer> productStatus, int transactionId) {
        ProductChooserFragment fragment = new ProductChooserFragment();
        // Only the first product type is used, so productTypes must not be empty. The chooser is
        // built with no title and no currency list, and with productVisible set.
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

    /**
     * A page that shows the chooser in its own fragment manager's container is the fragment it is
     * shown in, too.
     */
    @Override
    public void onStart() {
        super.onStart();
        // With a parent fragment, the loop runs over an empty list and nothing changes here.
        for (Fragment page : getParentFragment() == null ? getParentFragmentManager().getFragments() : new ArrayList<Fragment>()) {
            // Walks up the view tree from this chooser's view. If several pages contain it, the
            // last one found becomes the listener.
            for (ViewParent view = getView() == null ? null : getView().getParent(); page instanceof ProductChooserInterface && view != null; view = view.getParent()) {
                if (view == page.getView()) {
                    setProductChooserInterface((ProductChooserInterface) page);
                }
            }
        }
    }

    @Override
    public void onGetProductsSuccess(ResponseCustomerProducts responseCustomerProducts) {
        if (responseCustomerProducts != null && responseCustomerProducts.getResult() != null && responseCustomerProducts.getResult().getListCustomerProducts() != null) {
            // A response without a list keeps the products from the previous load.
            customerProducts = new ArrayList<>(responseCustomerProducts.getResult().getListCustomerProducts());
        }
        super.onGetProductsSuccess(responseCustomerProducts);
    }

    @Override
    protected void onProductSelected(Object product) {
        if (product instanceof ProductInfo) {
            for (CustomerProduct customerProduct : customerProducts) {
                // Example: a picked row numbered 123 goes on as the first loaded customer product
                // numbered 123. With no match, or with a pick that is not a ProductInfo, the
                // object goes on as it was given.
                if (customerProduct.getNumber() != null && customerProduct.getNumber().equals(((ProductInfo) product).getNumber())) {
                    super.onProductSelected(customerProduct);
                    return;
                }
            }
        }
        super.onProductSelected(product);
    }
}
