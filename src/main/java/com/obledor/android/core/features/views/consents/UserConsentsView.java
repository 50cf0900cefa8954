/*
 * Declares the callbacks a view gets after fetching consents, as a ConsentsListOutput, and after
 * updating them, as a GenericOutput; each failure brings a message and an ErrorObj instead.
 */
package com.obledor.android.core.features.views.consents;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.consents.ConsentsListOutput;
import com.obledor.android.core.model.output.generic.GenericOutput;

public interface UserConsentsView extends BaseView {

    void onGetUserConsentsSuccess(ConsentsListOutput output);

    void onGetUserConsentsFailed(String message, ErrorObj error);

    void onUpdateConsentsSuccess(GenericOutput output);

    void onUpdateConsentsFailed(String message, ErrorObj error);
}
