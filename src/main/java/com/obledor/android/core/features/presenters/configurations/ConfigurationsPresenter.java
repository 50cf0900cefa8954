package com.obledor.android.core.features.presenters.configurations;

import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.configurations.ConfigurationsView;

public class ConfigurationsPresenter<T extends ConfigurationsView> extends BasePresenter<T> {
}
