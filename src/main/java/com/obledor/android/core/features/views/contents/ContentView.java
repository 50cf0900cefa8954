package com.obledor.android.core.features.views.contents;

import com.obledor.android.core.features.views.BaseView;

public interface ContentView extends BaseView {
}
