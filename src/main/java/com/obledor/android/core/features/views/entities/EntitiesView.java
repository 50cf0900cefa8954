/*
 * Callbacks for the end of an entities request: failure brings a message and an error object,
 * success brings the output.
 */
package com.obledor.android.core.features.views.entities;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.entities.EntitiesOutput;

public interface EntitiesView extends BaseView {
    void onGetEntitiesFailed(String s, ErrorObj errorObj);

    void onGetEntitiesSuccess(EntitiesOutput entitiesOutput);
}
