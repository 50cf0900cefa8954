package com.obledor.android.core.features.views.contents;

import com.obledor.android.core.features.views.BaseView;

public interface ContentGroupView extends BaseView {
}
