package com.obledor.android.core.features.presenters.logout;

import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.logout.LogoutView;

public class LogoutPresenter<T extends LogoutView> extends BasePresenter<T> {
}
