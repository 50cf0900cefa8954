package com.obledor.android.core.features.views.dashboard;

import com.obledor.android.core.features.views.BaseView;

public interface DashboardSetupView extends BaseView {
    void onDashboardSetupFailed();

    void onDashboardSetupSuccess(boolean response, boolean error, hasPending[...]put() x);
}
