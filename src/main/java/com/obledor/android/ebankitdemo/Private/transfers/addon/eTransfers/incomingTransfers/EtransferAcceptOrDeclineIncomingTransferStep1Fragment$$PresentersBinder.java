/*
 * Tells the Moxy presenter machinery which presenter fields
 * EtransferAcceptOrDeclineIncomingTransferStep1Fragment has, how to create each presenter and how
 * to write it back into the fragment. getPresenterFields returns this fragment's three fields
 * first, then every field reported by BaseFragment's binder. Each inner binder pairs a field key
 * and presenter class with a bind method that casts and assigns the presenter, and a
 * providePresenter method that builds a new instance.
 */
package com.obledor.android.ebankitdemo.Private.transfers.addon.eTransfers.incomingTransfers;

import com.obledor.android.core.features.presenters.contents.ContentPresenter;
import com.obledor.android.core.features.presenters.corporate.CorporateGroupsPresenter;
import com.obledor.android.core.features.presenters.products.ProductsPresenter;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment$$PresentersBinder;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class EtransferAcceptOrDeclineIncomingTransferStep1Fragment$$PresentersBinder extends PresenterBinder<EtransferAcceptOrDeclineIncomingTransferStep1Fragment> {
    @Override
    public List<PresenterField<? super EtransferAcceptOrDeclineIncomingTransferStep1Fragment>> getPresenterFields() {
        // Capacity 3 covers only this fragment's own fields; the list grows as needed when the
        // base class fields are appended.
        List<PresenterField<? super EtransferAcceptOrDeclineIncomingTransferStep1Fragment>> presenters = new ArrayList<>(3);
        presenters.add(new ProductsPresenterBinder());
        presenters.add(new ContentPresenterBinder());
        presenters.add(new CorporateGroupsPresenterBinder());
        // Appending the base binder's fields lets presenters declared on BaseFragment be injected
        // as well, after the three declared here.
        presenters.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
        return presenters;
    }

    public class ProductsPresenterBinder extends PresenterField<EtransferAcceptOrDeclineIncomingTransferStep1Fragment> {
        public ProductsPresenterBinder() {
            // The key string matches the fragment field that bind assigns, keeping each presenter
            // tied to one field.
            super("productsPresenter", null, ProductsPresenter.class);
        }

        @Override
        public void bind(EtransferAcceptOrDeclineIncomingTransferStep1Fragment target, MvpPresenter presenter) {
            // The cast holds because the presenter handed in comes from this binder's
            // providePresenter, which returns a ProductsPresenter.
            target.productsPresenter = (ProductsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(EtransferAcceptOrDeclineIncomingTransferStep1Fragment delegateView) {
            return new ProductsPresenter<>();
        }
    }

    public class ContentPresenterBinder extends PresenterField<EtransferAcceptOrDeclineIncomingTransferStep1Fragment> {
        public ContentPresenterBinder() {
            super("contentPresenter", null, ContentPresenter.class);
        }

        @Override
        public void bind(EtransferAcceptOrDeclineIncomingTransferStep1Fragment target, MvpPresenter presenter) {
            // Writes the package-visible field directly, which is why the fragment's presenter
            // fields cannot be private.
            target.contentPresenter = (ContentPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(EtransferAcceptOrDeclineIncomingTransferStep1Fragment delegateView) {
            return new ContentPresenter<>();
        }
    }

    public class CorporateGroupsPresenterBinder extends PresenterField<EtransferAcceptOrDeclineIncomingTransferStep1Fragment> {
        public CorporateGroupsPresenterBinder() {
            super("corporateGroupsPresenter", null, CorporateGroupsPresenter.class);
        }

        @Override
        public void bind(EtransferAcceptOrDeclineIncomingTransferStep1Fragment target, MvpPresenter presenter) {
            // Same pattern as the other two binders: cast the supplied presenter and store it in
            // the matching fragment field.
            target.corporateGroupsPresenter = (CorporateGroupsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(EtransferAcceptOrDeclineIncomingTransferStep1Fragment delegateView) {
            return new CorporateGroupsPresenter<>();
        }
    }
}
