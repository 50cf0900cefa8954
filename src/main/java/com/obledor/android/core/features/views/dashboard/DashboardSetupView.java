/*
 * Declares the dashboard setup outcome callbacks; success carries whether a product exists,
 * whether processes are pending, and the pending process list.
 */
package com.obledor.android.core.features.views.dashboard;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.output.productSubscription.ProductPendingProcessesListOutput;

public interface DashboardSetupView extends BaseView {
    void onDashboardSetupFailed();

    void onDashboardSetupSuccess(boolean hasProduct, boolean hasPendingProcess, ProductPendingProcessesListOutput pendingProcesses);
}
