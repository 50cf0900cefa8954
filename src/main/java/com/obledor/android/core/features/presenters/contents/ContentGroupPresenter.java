package com.obledor.android.core.features.presenters.contents;

import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.contents.ContentGroupView;

public class ContentGroupPresenter<T extends ContentGroupView> extends BasePresenter<T> {
}
