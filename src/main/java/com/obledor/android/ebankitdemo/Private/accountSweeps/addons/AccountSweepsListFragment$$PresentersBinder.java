/*
 * Gives Moxy the presenter fields of AccountSweepsListFragment: one field object for each of its
 * three presenters, followed by the fields from BaseFragment's binder. Each field object names its
 * presenter, creates a new instance when asked and writes that instance into the matching
 * package-private field of the fragment.
 */
package com.obledor.android.ebankitdemo.Private.accountSweeps.addons;

import com.obledor.android.core.features.presenters.contents.ContentGroupPresenter;
import com.obledor.android.core.features.presenters.corporate.CorporateGroupsPresenter;
import com.obledor.android.core.features.presenters.products.ProductsPresenter;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment$$PresentersBinder;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class AccountSweepsListFragment$$PresentersBinder extends PresenterBinder<AccountSweepsListFragment> {
    @Override public List<PresenterField<? super AccountSweepsListFragment>> getPresenterFields() {
        // The capacity of 3 covers only this class's own fields; addAll below grows the list to
        // hold the base fragment's fields too.
        List<PresenterField<? super AccountSweepsListFragment>> presenters = new ArrayList<>(3);

        presenters.add(new ContentGroupPresenterBinder());
        presenters.add(new ProductsPresenterBinder());
        presenters.add(new CorporateGroupsPresenterBinder());
        // Inherited presenter fields are appended after this class's own, so the base-class
        // presenters are also created and bound for this fragment.
        presenters.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
        return presenters;
    }

    /**
     * Simple presenter binder
     */
    public class ContentGroupPresenterBinder extends PresenterField<AccountSweepsListFragment> {
        public ContentGroupPresenterBinder() {
            // Registers under the tag contentGroupPresenter with a null second argument; the other
            // two binders follow the same pattern with their own tags.
            super("contentGroupPresenter", null, ContentGroupPresenter.class);
        }

        @Override
        public void bind(AccountSweepsListFragment target, MvpPresenter presenter) {
            // The cast expects the instance made by providePresenter; a presenter of any other
            // type would throw ClassCastException.
            target.contentGroupPresenter = (ContentGroupPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AccountSweepsListFragment delegated) {
            // Builds a fresh presenter and ignores the fragment passed in, so the presenter takes
            // no state from it.
            return new ContentGroupPresenter<>();
        }
    }
    /**
     * Simple presenter binder
     */
    public class ProductsPresenterBinder extends PresenterField<AccountSweepsListFragment> {
        public ProductsPresenterBinder() {
            super("productsPresenter", null, ProductsPresenter.class);
        }

        @Override
        public void bind(AccountSweepsListFragment target, MvpPresenter presenter) {
            target.productsPresenter = (ProductsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AccountSweepsListFragment delegated) {
            return new ProductsPresenter<>();
        }
    }
    /**
     * Simple presenter binder
     */
    public class CorporateGroupsPresenterBinder extends PresenterField<AccountSweepsListFragment> {
        public CorporateGroupsPresenterBinder() {
            super("corporateGroupsPresenter", null, CorporateGroupsPresenter.class);
        }

        @Override
        public void bind(AccountSweepsListFragment target, MvpPresenter presenter) {
            target.corporateGroupsPresenter = (CorporateGroupsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AccountSweepsListFragment delegated) {
            return new CorporateGroupsPresenter<>();
        }
    }
}
