/*
 * Declares the view side of the relationship-to-beneficiary list request: success delivers the
 * nested list result object, failure delivers a message and an error object, and BaseView adds
 * loading calls.
 */
package com.obledor.android.addons.wires.views;

import com.obledor.android.addons.wires.response.EBMKWiresGetRelationshipToBeneficiaryListResponse;
import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

public interface EBMKWiresGetRelationshipToBeneficiaryListView extends BaseView {

    void onGetRelationshipToBeneficiarySuccess(EBMKWiresGetRelationshipToBeneficiaryListResponse.EBMKWiresGetRelationshipToBeneficiaryListResult relationshipToBeneficiaryListResult);

    void onGetRelationshipToBeneficiaryFailed(String message, ErrorObj errorObj);
}
