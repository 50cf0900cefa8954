/*
 * Declares the category-list outcomes; success receives the whole Retrofit Response rather than
 * just the EBMKGetCategoriesResponse body.
 */
package com.obledor.android.addons.payees.views;

import com.obledor.android.addons.payees.response.EBMKGetCategoriesResponse;
import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import retrofit2.Response;

public interface PayeesCategoryView extends BaseView{

    void onCategoryPayeesSuccess(Response<EBMKGetCategoriesResponse> response);

    void onCategoryPayeesFailed(String errorMessage, ErrorObj errorObj);
}
