/*
 * Presenter binding for PaymentIdentifierStep1Fragment, used by Moxy. getPresenterFields returns
 * one PresenterField for each @InjectPresenter field declared in the fragment, then appends the
 * fields from the base fragment's binder, so presenters declared in both the subclass and its base
 * get created and injected. Each nested binder names its target field, builds a new presenter in
 * providePresenter and assigns it back to the fragment in bind.
 */
package com.obledor.android.ebankitdemo.Private.transfers.addon.eTransfers.paymentIdentifier;

import com.obledor.android.addons.defaults.presenters.EBMKCanadianPrefixPhoneNumberListPresenter;
import com.obledor.android.core.features.presenters.contents.ContentPresenter;
import com.obledor.android.core.features.presenters.corporate.CorporateGroupsPresenter;
import com.obledor.android.core.features.presenters.products.ProductsPresenter;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment$$PresentersBinder;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class PaymentIdentifierStep1Fragment$$PresentersBinder extends PresenterBinder<PaymentIdentifierStep1Fragment> {

    @Override
    public List<PresenterField<? super PaymentIdentifierStep1Fragment>> getPresenterFields() {
        // The initial capacity of 4 covers this fragment's own four presenters. The base binder's
        // fields added below grow the list past that.
        List<PresenterField<? super PaymentIdentifierStep1Fragment>> presenters = new ArrayList<>(4);

        presenters.add(new EbmkCanadianPrefixPhoneNumberListPresenterBinder());
        presenters.add(new ProductsPresenterBinder());
        presenters.add(new CorporateGroupsPresenterBinder());
        presenters.add(new ContentPresenterBinder());
        // The base class's presenter fields go after this fragment's own, so one list covers the
        // whole class hierarchy.
        presenters.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
        return presenters;
    }

    /**
     * The name passed to super must match the fragment field that bind assigns, here and in each
     * binder below.
     */
    public class EbmkCanadianPrefixPhoneNumberListPresenterBinder extends PresenterField<PaymentIdentifierStep1Fragment> {
        public EbmkCanadianPrefixPhoneNumberListPresenterBinder() {
            super("ebmkCanadianPrefixPhoneNumberListPresenter", null, EBMKCanadianPrefixPhoneNumberListPresenter.class);
        }

        @Override
        public void bind(PaymentIdentifierStep1Fragment target, MvpPresenter presenter) {
            // The cast is valid only if Moxy passes back the presenter type that providePresenter
            // creates.
            target.ebmkCanadianPrefixPhoneNumberListPresenter = (EBMKCanadianPrefixPhoneNumberListPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PaymentIdentifierStep1Fragment delegateView) {
            // A new instance is created on every call, and the delegateView argument is not used
            // to configure it.
            return new EBMKCanadianPrefixPhoneNumberListPresenter();
        }
    }


    public class ProductsPresenterBinder extends PresenterField<PaymentIdentifierStep1Fragment> {
        public ProductsPresenterBinder() {
            super("productsPresenter", null, ProductsPresenter.class);
        }

        @Override
        public void bind(PaymentIdentifierStep1Fragment target, MvpPresenter presenter) {
            // This writes straight to the fragment's package-private field, so the binder has to
            // stay in the fragment's package.
            target.productsPresenter = (ProductsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PaymentIdentifierStep1Fragment delegateView) {
            // Built with no arguments, like every presenter in this binder.
            return new ProductsPresenter();
        }
    }


    public class CorporateGroupsPresenterBinder extends PresenterField<PaymentIdentifierStep1Fragment> {
        public CorporateGroupsPresenterBinder() {
            super("corporateGroupsPresenter", null, CorporateGroupsPresenter.class);
        }

        @Override
        public void bind(PaymentIdentifierStep1Fragment target, MvpPresenter presenter) {
            // This is the same direct field write as in the other binders.
            target.corporateGroupsPresenter = (CorporateGroupsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PaymentIdentifierStep1Fragment delegateView) {
            return new CorporateGroupsPresenter();
        }
    }


    public class ContentPresenterBinder extends PresenterField<PaymentIdentifierStep1Fragment> {
        public ContentPresenterBinder() {
            super("contentPresenter", null, ContentPresenter.class);
        }

        @Override
        public void bind(PaymentIdentifierStep1Fragment target, MvpPresenter presenter) {
            // Once this runs, the fragment can call contentPresenter. The fragment issues its
            // content requests from onCreateView.
            target.contentPresenter = (ContentPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PaymentIdentifierStep1Fragment delegateView) {
            return new ContentPresenter();
        }
    }

}
