package com.obledor.android.core.features.views.logout;

import com.obledor.android.core.features.views.BaseView;

public interface LogoutView extends BaseView {
}
