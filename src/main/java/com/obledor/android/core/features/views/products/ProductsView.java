/*
 * Callbacks for loading customer products: failure passes the text arg0 and the ErrorObj arg1, and
 * success passes the ResponseCustomerProducts, alongside the calls from BaseView.
 */
package com.obledor.android.core.features.views.products;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.customerProducts.ResponseCustomerProducts;

public interface ProductsView extends BaseView {
    void onGetProductsFailed(String arg0, ErrorObj arg1);

    void onGetProductsSuccess(ResponseCustomerProducts responseCustomerProducts);
}
