/*
 * Callbacks for a quick actions screen: the full and the selected action lists, plus a success
 * flag and an error message for saving the list and for updating one action.
 */
package com.obledor.android.core.features.views.quickActions;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.quickActions.QuickAction;

import java.util.ArrayList;

public interface QuickActionsView extends BaseView {
    void onGetAllQuickActions(ArrayList<QuickAction> quickActions);

    void onGetSelectedQuickActions(ArrayList<QuickAction> quickActions);

    void onSetQuickActionsListResult(boolean resultSuccess, String mErrorMessage);

    void onUpdateQuickActionResult(boolean resultSuccess, String mErrorMessage);
}
