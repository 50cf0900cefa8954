/*
 * Binds the presenters that AutoDepositEditPage declares with Moxy's @InjectPresenter. Each nested
 * binder names one page field, creates a new presenter for it in providePresenter, and assigns
 * that presenter to the field in bind. getPresenterFields returns the page's three binders first,
 * followed by those of BaseFragment, so presenters the page inherits are bound as well.
 */
package com.obledor.android.ebankitdemo.Private.transfers.addon.eTransfers.autodeposits;

import com.obledor.android.core.features.presenters.contents.ContentPresenter;
import com.obledor.android.core.features.presenters.corporate.CorporateGroupsPresenter;
import com.obledor.android.core.features.presenters.products.ProductsPresenter;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment$$PresentersBinder;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class AutoDepositEditPage$$PresentersBinder extends PresenterBinder<AutoDepositEditPage> {

    public AutoDepositEditPage$$PresentersBinder() {
    }

    @Override
    public List<PresenterField<? super AutoDepositEditPage>> getPresenterFields() {
        // The capacity of 3 only covers the page's own binders. The list grows when the base
        // fragment's binders are appended.
        List<PresenterField<? super AutoDepositEditPage>> presenterFields = new ArrayList(3);
        presenterFields.add(new ProductsPresenterBinder());
        presenterFields.add(new ContentPresenterBinder());
        presenterFields.add(new CorporateGroupsPresenterBinder());
        // A new base binder is built on each call. Only its field list is kept and appended after
        // the page's own binders.
        presenterFields.addAll((new BaseFragment$$PresentersBinder()).getPresenterFields());
        return presenterFields;
    }

    public class ProductsPresenterBinder extends PresenterField<AutoDepositEditPage> {
        public ProductsPresenterBinder() {
            // The first argument is the tag for this presenter field, and the class is the
            // presenter type that providePresenter returns.
            super("productsPresenter", null, ProductsPresenter.class);
        }

        @Override
        public void bind(AutoDepositEditPage target, MvpPresenter presenter) {
            // The cast works because providePresenter for this field always returns a
            // ProductsPresenter.
            target.productsPresenter = (ProductsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AutoDepositEditPage target) {
            // Returns a new presenter on every call and ignores the target, so no presenter state
            // comes from the page.
            return new ProductsPresenter<>();
        }
    }

    public class ContentPresenterBinder extends PresenterField<AutoDepositEditPage> {
        public ContentPresenterBinder() {
            super("contentPresenter", null, ContentPresenter.class);
        }

        @Override
        public void bind(AutoDepositEditPage target, MvpPresenter presenter) {
            // The cast works because providePresenter for this field returns a ContentPresenter.
            target.contentPresenter = (ContentPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AutoDepositEditPage target) {
            // Creates a fresh presenter each time, independent of the target page.
            return new ContentPresenter<>();
        }
    }

    public class CorporateGroupsPresenterBinder extends PresenterField<AutoDepositEditPage> {
        public CorporateGroupsPresenterBinder() {
            super("corporateGroupsPresenter", null, CorporateGroupsPresenter.class);
        }

        @Override
        public void bind(AutoDepositEditPage target, MvpPresenter presenter) {
            // The cast works because providePresenter for this field returns a
            // CorporateGroupsPresenter.
            target.corporateGroupsPresenter = (CorporateGroupsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AutoDepositEditPage target) {
            // Creates a fresh presenter each time, independent of the target page.
            return new CorporateGroupsPresenter<>();
        }
    }
}
