package com.obledor.android.ebankitdemo.components.addons.financialReminder;

import com.obledor.android.ebankitdemo.baseComponents.BaseFragment;

/**
 * The financial reminders block of the dashboard. Only what FinancialReminderDashboardWidget uses:
 * the reminders it would page through (FinancialRemindersPagerAdapter) have no source in this
 * version, so it shows nothing.
 */
public class FinancialRemindersWidgetFragment extends BaseFragment {
}
