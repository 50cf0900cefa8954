package com.obledor.android.core.features.views.pdf;

import com.obledor.android.core.features.views.BaseView;

public interface PDFDocumentsView extends BaseView {
}
