/*
 * Callback for the products list: given the product type for an add-new click and the product for
 * an other-options click.
 */
package com.obledor.android.ebankitdemo.Private.products;

import com.obledor.android.ebankitdemo.components.productChooser.ProductInfo;

/**
 * Receives the clicks of the products list: the add-new button of a product type and the other
 * options of a product.
 */
public interface ProductAdapterInterface {
    void onAddNewProductClick(Integer productType);

    void onOtherOptionsClick(ProductInfo productInfo);
}
