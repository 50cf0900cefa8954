package com.obledor.android.core.features.presenters.pdf;

import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.pdf.PDFDocumentsView;

public class PDFDocumentsPresenter<T extends PDFDocumentsView> extends BasePresenter<T> {
}
