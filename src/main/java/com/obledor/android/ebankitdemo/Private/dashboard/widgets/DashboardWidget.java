/*
 * DashboardFragment instantiates implementations by class name and hosts fragment() in a container
 * whose id is widgetId().
 */
package com.obledor.android.ebankitdemo.Private.dashboard.widgets;

import com.obledor.android.ebankitdemo.baseComponents.BaseFragment;

/**
 * A block of the dashboard: a new fragment showing it, and the id of the place it takes.
 */
public interface DashboardWidget {
    BaseFragment fragment();

    int widgetId();
}
