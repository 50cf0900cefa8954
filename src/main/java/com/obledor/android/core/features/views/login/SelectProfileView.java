package com.obledor.android.core.features.views.login;

import com.obledor.android.core.features.views.BaseView;

public interface SelectProfileView extends BaseView {
}
