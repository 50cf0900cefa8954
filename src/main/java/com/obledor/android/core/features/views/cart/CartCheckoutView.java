/*
 * Declares the two outcomes of a cart checkout that a view receives: a failure with message and
 * error, or the checkout output.
 */
package com.obledor.android.core.features.views.cart;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.cart.CartCheckoutPresenterOutput;

public interface CartCheckoutView extends BaseView {
    void onCartCheckoutFailed(String message, ErrorObj error);

    void onCartCheckoutSuccess(CartCheckoutPresenterOutput response);
}
