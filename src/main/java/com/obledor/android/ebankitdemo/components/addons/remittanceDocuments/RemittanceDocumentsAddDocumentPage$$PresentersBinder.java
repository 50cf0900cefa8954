/*
 * Tells Moxy which presenter fields RemittanceDocumentsAddDocumentPage has and how to fill them.
 * The page's own document-types presenter field is listed first, followed by every field the
 * BaseFragment binder reports. This means presenters declared in the base class are bound as well.
 */
package com.obledor.android.ebankitdemo.components.addons.remittanceDocuments;

import com.obledor.android.addons.defaults.presenters.EBMKInteracETransfersDocumentTypesPresenter;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment$$PresentersBinder;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class RemittanceDocumentsAddDocumentPage$$PresentersBinder extends PresenterBinder<RemittanceDocumentsAddDocumentPage> {

    @Override
    public List<PresenterField<? super RemittanceDocumentsAddDocumentPage>> getPresenterFields() {
        // Initial capacity is 1, but the list grows as the base fields are added.
        List<PresenterField<? super RemittanceDocumentsAddDocumentPage>> listPresenterFields = new ArrayList(1);
        listPresenterFields.add(new InteracETransfersDocumentTypesPresenterBinder());
        BaseFragment$$PresentersBinder binder = new BaseFragment$$PresentersBinder();
        listPresenterFields.addAll(binder.getPresenterFields());
        return listPresenterFields;
    }

    /*This class is an InteracETransfersDocumentTypesPresenter's binder*/
    public class InteracETransfersDocumentTypesPresenterBinder extends PresenterField<RemittanceDocumentsAddDocumentPage> {

        public InteracETransfersDocumentTypesPresenterBinder() {
            // The first argument names the target field. That field must exist on the page,
            // because bind writes to it directly.
            super("interacETransfersDocumentTypesPresenter", null, EBMKInteracETransfersDocumentTypesPresenter.class);
        }

        @Override
        public void bind(RemittanceDocumentsAddDocumentPage target, MvpPresenter presenter) {
            // Casts the presenter Moxy supplies and stores it in the page's injected field.
            target.interacETransfersDocumentTypesPresenter = (EBMKInteracETransfersDocumentTypesPresenter) presenter;
        }


        @Override
        public MvpPresenter<?> providePresenter(RemittanceDocumentsAddDocumentPage delegate) {
            // A fresh presenter is created each time Moxy asks for one.
            return new EBMKInteracETransfersDocumentTypesPresenter();
        }
    }


}
