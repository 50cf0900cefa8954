/*
 * Declares the callbacks a screen gets when the list of export file types loads or fails, on top
 * of the loading calls from BaseView.
 */
package com.obledor.android.addons.accounts.views;

import com.obledor.android.addons.accounts.response.ExportFilesTypeResponse;
import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface ExportFilesTypeView extends BaseView {
    /**
     * Marked one-execution so the outcome is shown once and is held only until a view is attached.
     */
    @StateStrategyType(value = OneExecutionStateStrategy.class)
    void onExportFilesTypeSuccess(ExportFilesTypeResponse response);

    @StateStrategyType(value = OneExecutionStateStrategy.class)
    void onExportFilesTypeFailed(String message, ErrorObj error);
}
