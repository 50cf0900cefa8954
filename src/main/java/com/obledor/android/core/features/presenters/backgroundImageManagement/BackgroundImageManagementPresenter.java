package com.obledor.android.core.features.presenters.backgroundImageManagement;

import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.backgroundImageManagement.BackgroundImageManagementView;

public class BackgroundImageManagementPresenter<T extends BackgroundImageManagementView> extends BasePresenter<T> {
}
