package com.obledor.android.core.features.presenters.consents;

import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.consents.UserConsentsView;

public class UserConsentsPresenter<T extends UserConsentsView> extends BasePresenter<T> {
}
