/*
 * Registers FinancialRemindersWidgetFragment as a dashboard widget identified by a resource id.
 */
package com.obledor.android.ebankitdemo.components.addons.financialReminder;

import com.obledor.android.ebankitdemo.Private.dashboard.widgets.DashboardWidget;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment;

public class FinancialReminderDashboardWidget implements DashboardWidget {

    @Override
    public BaseFragment fragment() {
        // Builds a new fragment instance on each call.
        return new FinancialRemindersWidgetFragment();
    }

    @Override
    public int widgetId() {
        return R.id.financial_reminder_dashboard_widget;
    }
}
