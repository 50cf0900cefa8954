/*
 * Loads payee categories for PayeesCategoryView and forwards the raw response or error to the
 * view. Both entry points end in the input-based getPayeeCategories. It stores the component tag
 * and creates a new PayeesCategoriesModel with this presenter as listener. It then shows loading
 * unless tasks for the tag are already pending, and sends the request with null headers and the
 * session flag false. The callbacks hide loading only once no task for that tag remains.
 */
package com.obledor.android.addons.payees.presenters;

import com.obledor.android.addons.payees.customNetwork.PayeesCategoriesModel;
import com.obledor.android.addons.payees.customNetwork.PayeesDetailsModel;
import com.obledor.android.addons.payees.request.EBMKGetCategoriesInput;
import com.obledor.android.addons.payees.response.EBMKGetCategoriesResponse;
import com.obledor.android.addons.payees.views.PayeesCategoryView;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import retrofit2.Response;

public class PayeesCategoriesPresenter extends BasePresenter<PayeesCategoryView> implements PayeesCategoriesModel.PayeesCategoriesModelListener {

    private Integer componentTag;
    private PayeesCategoriesModel payeesCategoriesModel;

    @Override
    public void onPayeesCategoriesSuccess(Response<EBMKGetCategoriesResponse> response) {
        if (!payeesCategoriesModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        getViewState().onCategoryPayeesSuccess(response);
    }

    @Override
    public void onPayeesCategoriesFailed(String e, ErrorObj errorObj) {
        if (!payeesCategoriesModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        getViewState().onCategoryPayeesFailed(e, errorObj);
    }

    /**
     * Wraps the bare tag in an otherwise empty EBMKGetCategoriesInput. The model created here is
     * replaced again by the overload it delegates to.
     */
    public void getPayeeCategories(int componentTag) {
        this.componentTag = componentTag;
        payeesCategoriesModel = new PayeesCategoriesModel(this);
        EBMKGetCategoriesInput input = new EBMKGetCategoriesInput();
        input.setComponentTag(componentTag);
        getPayeeCategories(input);
    }

    public void getPayeeCategories(EBMKGetCategoriesInput ebmkGetCategoriesInput) {
        this.componentTag = ebmkGetCategoriesInput.getComponentTag();
        payeesCategoriesModel = new PayeesCategoriesModel(this);

        // The pending check is the static existPendingTasks reached through the PayeesDetailsModel
        // class, looked up by tag alone.
        if (!PayeesDetailsModel.existPendingTasks(componentTag))
            getViewState().showLoading();

        payeesCategoriesModel.getCategoriesPayees(componentTag, false, null, ebmkGetCategoriesInput);
    }


}
