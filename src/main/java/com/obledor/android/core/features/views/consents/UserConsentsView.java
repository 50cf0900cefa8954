package com.obledor.android.core.features.views.consents;

import com.obledor.android.core.features.views.BaseView;

public interface UserConsentsView extends BaseView {
}
