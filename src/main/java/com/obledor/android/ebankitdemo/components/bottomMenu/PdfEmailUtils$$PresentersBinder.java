/*
 * Attaches three presenters to a PdfEmailUtils fragment through the moxy PresenterBinder contract:
 * one for email documents, one for PDF documents and one for exporting transactions.
 * getPresenterFields returns one field binder per presenter, followed by the fields declared for
 * BaseFragment. Each binder names its target field and presenter class, creates a new presenter in
 * providePresenter, and stores the presenter it receives into the fragment's field in bind.
 */
package com.obledor.android.ebankitdemo.components.bottomMenu;

import com.obledor.android.addons.accounts.presenters.EBMKExportTransactionsPresenter;
import com.obledor.android.core.features.presenters.email.EmailDocumentsPresenter;
import com.obledor.android.core.features.presenters.pdf.PDFDocumentsPresenter;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment$$PresentersBinder;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class PdfEmailUtils$$PresentersBinder extends PresenterBinder<PdfEmailUtils> {

    
        @Override
        public List<PresenterField<? super PdfEmailUtils>> getPresenterFields() {
            // The initial capacity of 3 only covers this class's own binders; the list grows when
            // the base fragment's fields are appended below.
            List<PresenterField<? super PdfEmailUtils>> presenters = new ArrayList<>(3);
            presenters.add(new EmailDocumentsPresenterBinder());
            presenters.add(new PdfDocumentsPresenterBinder());
            presenters.add(new ExportTransactionsPresenterBinder());
            // Appending the BaseFragment binders lets presenters declared on the superclass be
            // bound too, after this class's three.
            presenters.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());

            return presenters;
        }

    
        /**
         * Presenter binder for field 'emailDocumentsPresenter' of PdfEmailUtils
         */
        public class EmailDocumentsPresenterBinder extends PresenterField<PdfEmailUtils> {
            public EmailDocumentsPresenterBinder() {
                
                // Passes the field name, null and the presenter class to the base; the other two
                // binders follow the same pattern.
                super(
                    "emailDocumentsPresenter",
                    null,
                    EmailDocumentsPresenter.class
                );

            }

            @Override
            public void bind(PdfEmailUtils target, MvpPresenter presenter) {
                // The cast assumes the presenter came from this binder's providePresenter; a
                // presenter of any other type would throw ClassCastException here.
                target.emailDocumentsPresenter = (EmailDocumentsPresenter) presenter;
            }

            @Override
            public MvpPresenter<?> providePresenter(PdfEmailUtils target) {
                // Creates the presenter with its no-argument constructor and does not read the
                // target.
                return new EmailDocumentsPresenter();
            }
        }
    

        /**
         * Presenter binder for field 'pdfDocumentsPresenter' of PdfEmailUtils
         */
        public class PdfDocumentsPresenterBinder extends PresenterField<PdfEmailUtils> {
            public PdfDocumentsPresenterBinder() {
                
                super(
                    "pdfDocumentsPresenter",
                    null,
                    PDFDocumentsPresenter.class
                );

            }

            @Override
            public void bind(PdfEmailUtils target, MvpPresenter presenter) {
                target.pdfDocumentsPresenter = (PDFDocumentsPresenter) presenter;
            }

            @Override
            public MvpPresenter<?> providePresenter(PdfEmailUtils target) {
                return new PDFDocumentsPresenter();
            }
        }
    

        /**
         * Presenter binder for field 'exportTransactionsPresenter' of PdfEmailUtils
         */
        public class ExportTransactionsPresenterBinder extends PresenterField<PdfEmailUtils> {
            public ExportTransactionsPresenterBinder() {
                
                super(
                    "exportTransactionsPresenter",
                    null,
                    EBMKExportTransactionsPresenter.class
                );

            }

            @Override
            public void bind(PdfEmailUtils target, MvpPresenter presenter) {
                target.exportTransactionsPresenter = (EBMKExportTransactionsPresenter) presenter;
            }

            @Override
            public MvpPresenter<?> providePresenter(PdfEmailUtils target) {
                return new EBMKExportTransactionsPresenter();
            }
        }
    
}
