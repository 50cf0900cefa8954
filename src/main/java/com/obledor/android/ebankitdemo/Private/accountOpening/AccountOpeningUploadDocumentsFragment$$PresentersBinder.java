/*
 * Supplies Moxy with the presenter fields of AccountOpeningUploadDocumentsFragment.
 * getPresenterFields lists a PresenterField for the document presenter and for the get-document
 * presenter, then appends the fields from PdfEmailUtils$$PresentersBinder. Moxy can call
 * providePresenter to build each presenter and bind to place it in the fragment's matching field.
 */
package com.obledor.android.ebankitdemo.Private.accountOpening;

import com.obledor.android.core.features.presenters.productSubscription.ProductDocumentPresenter;
import com.obledor.android.core.features.presenters.productSubscription.ProductGetDocumentPresenter;
import com.obledor.android.ebankitdemo.components.bottomMenu.PdfEmailUtils$$PresentersBinder;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class AccountOpeningUploadDocumentsFragment$$PresentersBinder extends PresenterBinder<AccountOpeningUploadDocumentsFragment> {
    @Override
    public List<PresenterField<? super AccountOpeningUploadDocumentsFragment>> getPresenterFields() {
        // The capacity of 2 matches the two own fields. The PdfEmailUtils fields added next
        // enlarge the list.
        List<PresenterField<? super AccountOpeningUploadDocumentsFragment>> list 
                = new ArrayList<>(2);
        
        list.add(new ProductDocumentPresenterBinder());
        list.add(new ProductGetDocumentPresenterBinder());
        // This compiles only if PdfEmailUtils is a supertype of this fragment, since the list
        // accepts fields for the fragment or its supertypes.
        list.addAll(new PdfEmailUtils$$PresentersBinder().getPresenterFields());
        
        return list;
    }
    
    
    public class ProductDocumentPresenterBinder extends PresenterField<AccountOpeningUploadDocumentsFragment> {
        public ProductDocumentPresenterBinder() {
            super("productDocumentPresenter",null, ProductDocumentPresenter.class);
        }

        @Override
        public void bind(AccountOpeningUploadDocumentsFragment target, MvpPresenter presenter) {
            // The cast is unchecked. A presenter of another class would throw ClassCastException
            // here.
            target.productDocumentPresenter = (ProductDocumentPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AccountOpeningUploadDocumentsFragment delegate) {
            return new ProductDocumentPresenter<AccountOpeningUploadDocumentsFragment>();
        }
    }
    public class ProductGetDocumentPresenterBinder extends PresenterField<AccountOpeningUploadDocumentsFragment> {
        public ProductGetDocumentPresenterBinder() {
            // The tag productGetDocumentPresenter differs from productDocumentPresenter above,
            // which keeps the two fields and their presenters apart.
            super("productGetDocumentPresenter",null, ProductGetDocumentPresenter.class);
        }

        @Override
        public void bind(AccountOpeningUploadDocumentsFragment target, MvpPresenter presenter) {
            target.productGetDocumentPresenter = (ProductGetDocumentPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AccountOpeningUploadDocumentsFragment delegate) {
            return new ProductGetDocumentPresenter<AccountOpeningUploadDocumentsFragment>();
        }
    }
}
