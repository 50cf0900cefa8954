package com.obledor.android.core.features.presenters.contents;

import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.contents.ContentView;

public class ContentPresenter<T extends ContentView> extends BasePresenter<T> {
}
