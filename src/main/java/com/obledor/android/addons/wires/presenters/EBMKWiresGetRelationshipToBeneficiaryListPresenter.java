/*
 * Presenter that loads the relationship-to-beneficiary list for one screen component and passes
 * the outcome to its view. getRelationshipToBeneficiaryList stores the component tag and may show
 * loading. It then hands the request to a new model, which reports back through one of the two
 * listener callbacks. Both callbacks use the stored tag to decide whether to hide loading, and
 * then forward the result or the error to the view.
 */
package com.obledor.android.addons.wires.presenters;

import com.obledor.android.addons.wires.customNetwork.EBMKWiresGetRelationshipToBeneficiaryListModel;
import com.obledor.android.addons.wires.response.EBMKWiresGetRelationshipToBeneficiaryListResponse;
import com.obledor.android.addons.wires.views.EBMKWiresGetRelationshipToBeneficiaryListView;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

public class EBMKWiresGetRelationshipToBeneficiaryListPresenter extends BasePresenter<EBMKWiresGetRelationshipToBeneficiaryListView> implements EBMKWiresGetRelationshipToBeneficiaryListModel.WiresGetRelationshipToBeneficiaryModelListener {
    /**
     * Tag of the most recent request. The callbacks read this field rather than receiving a tag,
     * so a second request overwrites the tag that earlier callbacks will check.
     */
    private Integer componentTag;
    EBMKWiresGetRelationshipToBeneficiaryListModel relationshipToBeneficiaryListModel;

    public void getRelationshipToBeneficiaryList(Integer componentTag){
        this.componentTag = componentTag;

        // This check runs before the new model starts its request. Loading is shown only when the
        // model class reports no pending tasks for this tag at that moment.
        if (!EBMKWiresGetRelationshipToBeneficiaryListModel.existPendingTasks(componentTag)) getViewState().showLoading();

        // A new model is built for every call, and the field keeps only the latest one. The
        // presenter itself is passed in as the listener that receives the result.
        relationshipToBeneficiaryListModel = new EBMKWiresGetRelationshipToBeneficiaryListModel(this);
        relationshipToBeneficiaryListModel.getRelationishipBenificiaryList(componentTag);
    }

    @Override
    public void onGetRelationshipToBeneficiarySuccess(EBMKWiresGetRelationshipToBeneficiaryListResponse.EBMKWiresGetRelationshipToBeneficiaryListResult wiresGetRelationshipToBeneficiaryListResult) {
        // Loading is hidden only once the model class reports nothing pending for the stored tag.
        // The view still receives the result whether or not loading is hidden.
        if (!EBMKWiresGetRelationshipToBeneficiaryListModel.existPendingTasks(componentTag)) getViewState().hideLoading();
        getViewState().onGetRelationshipToBeneficiarySuccess(wiresGetRelationshipToBeneficiaryListResult);
    }

    @Override
    public void onGetRelationshipToBeneficiaryFailed(String message, ErrorObj errorObj) {
        if (!EBMKWiresGetRelationshipToBeneficiaryListModel.existPendingTasks(componentTag)) getViewState().hideLoading();
        getViewState().onGetRelationshipToBeneficiaryFailed(message, errorObj);
    }
}
