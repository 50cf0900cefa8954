package com.obledor.android.core.features.presenters.login;

import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.login.SelectProfileView;

public class SelectProfilePresenter<T extends SelectProfileView> extends BasePresenter<T> {
}
