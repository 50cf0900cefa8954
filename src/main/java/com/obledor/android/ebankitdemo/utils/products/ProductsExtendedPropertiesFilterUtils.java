/*
 * Supplies the required extended properties for each transaction id; the empty list it returns
 * makes ProductsFilterUtils keep every product.
 */
package com.obledor.android.ebankitdemo.utils.products;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.ArrayList;
import java.util.List;

/**
 * The extended properties that a product must carry to be offered for a transaction. No
 * transaction of this app is configured with any, so every product is offered.
 */
public class ProductsExtendedPropertiesFilterUtils {

    public static List<ExtendedPropertie> getFilteredCustomerProductList(int transactionId) {
        // A new list is made on each call, so a caller may add to it.
        return new ArrayList<>();
    }
}
