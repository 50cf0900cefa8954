/*
 * Static filters over customer products, by required extended properties and by business entity.
 * Both return a new list, keep the input order and leave the input unchanged.
 */
package com.obledor.android.ebankitdemo.utils.products;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.products.CustomerProduct;

import java.util.ArrayList;
import java.util.List;

/**
 * Narrows a list of the customer's products.
 */
public class ProductsFilterUtils {

    /**
     * The products that carry every one of the required extended properties (by id).
     */
    public static ArrayList<CustomerProduct> getFilteredCustomerProductList(List<CustomerProduct> products, List<ExtendedPropertie> requiredProperties) {
        ArrayList<CustomerProduct> filtered = new ArrayList<>();
        // A null product list gives an empty result rather than null.
        if (products == null) {
            return filtered;
        }
        for (CustomerProduct product : products) {
            if (hasAll(product, requiredProperties)) {
                filtered.add(product);
            }
        }
        return filtered;
    }

    /**
     * Every required id must match, ignoring case, some property of the product. An empty required
     * list passes every product, and a product with no properties passes only in that case; a
     * required property with a null id never matches. Example: required [a, B] passes a product
     * with [A, b, c] but not one with only [a].
     */
    private static boolean hasAll(CustomerProduct product, List<ExtendedPropertie> requiredProperties) {
        for (ExtendedPropertie required : requiredProperties) {
            boolean found = false;
            if (product.getExtendedProperties() != null) {
                for (ExtendedPropertie property : product.getExtendedProperties()) {
                    found |= required.getiD() != null && required.getiD().equalsIgnoreCase(property.getiD());
                }
            }
            if (!found) {
                return false;
            }
        }
        return true;
    }

    /**
     * The products of the business entity.
     */
    public static ArrayList<CustomerProduct> getFilterByEntity(List<CustomerProduct> products, String entityId) {
        ArrayList<CustomerProduct> filtered = new ArrayList<>();
        if (products != null) {
            for (CustomerProduct product : products) {
                if (entityId.equals(product.getEntityId())) {
                    filtered.add(product);
                }
            }
        }
        return filtered;
    }
}
