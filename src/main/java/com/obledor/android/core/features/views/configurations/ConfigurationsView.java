/*
 * Declares one argument-free callback, setConfigurationsResult, on top of BaseView.
 */
package com.obledor.android.core.features.views.configurations;

import com.obledor.android.core.features.views.BaseView;

public interface ConfigurationsView extends BaseView {

    void setConfigurationsResult();
}
