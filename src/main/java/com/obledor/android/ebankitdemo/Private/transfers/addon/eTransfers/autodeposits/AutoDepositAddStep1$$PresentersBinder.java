/*
 * Tells the MVP framework which presenters the auto-deposit step-1 fragment owns and how to create
 * and inject each one. getPresenterFields returns one field object per presenter, and then appends
 * the fields of the base fragment's binder. For each field object, providePresenter builds a new
 * presenter and bind casts it and assigns it to the matching package-visible field on the target
 * fragment.
 */
package com.obledor.android.ebankitdemo.Private.transfers.addon.eTransfers.autodeposits;

import com.obledor.android.addons.defaults.presenters.EBMKCanadianPrefixPhoneNumberListPresenter;
import com.obledor.android.addons.etransfers.presenters.autodeposits.AutodepositsGetPresenter;
import com.obledor.android.core.features.presenters.contents.ContentPresenter;
import com.obledor.android.core.features.presenters.corporate.CorporateGroupsPresenter;
import com.obledor.android.core.features.presenters.products.ProductsPresenter;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment$$PresentersBinder;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class AutoDepositAddStep1$$PresentersBinder extends moxy.PresenterBinder<AutoDepositAddStep1> {

    @Override
    public List<PresenterField<? super AutoDepositAddStep1>> getPresenterFields() {
        // The capacity of 5 matches the five field objects this class adds; the inherited
        // base-fragment fields make the list grow past it.
        List<PresenterField<? super AutoDepositAddStep1>> presenters = new ArrayList<>(5);
        presenters.add(new ProductsPresenterBinder());
        presenters.add(new ContentPresenterBinder());
        presenters.add(new CorporateGroupsPresenterBinder());
        presenters.add(new EbmkCanadianPrefixPhoneNumberListPresenterBinder());
        presenters.add(new PresenterBinder());

        // Inherited presenters from the base fragment are appended after the fragment's own five,
        // so those base fields are bound as well as this fragment's.
        presenters.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
        return presenters;
    }

    public class ProductsPresenterBinder extends PresenterField<AutoDepositAddStep1> {
        public ProductsPresenterBinder() {
            // The first argument is the string key for this presenter and matches the name of the
            // field that bind assigns.
            super("productsPresenter", null, ProductsPresenter.class);
        }

        @Override
        public void bind(AutoDepositAddStep1 target, MvpPresenter presenter) {
            // The cast relies on the framework passing the instance made by providePresenter for
            // this field; a different presenter type here would throw ClassCastException.
            target.productsPresenter = (ProductsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AutoDepositAddStep1 target) {
            // Each call creates a new presenter with no constructor arguments, and the target
            // fragment itself is not used to build it.
            return new ProductsPresenter<>();
        }
    }

    public class ContentPresenterBinder extends PresenterField<AutoDepositAddStep1> {
        public ContentPresenterBinder() {
            super("contentPresenter", null, ContentPresenter.class);
        }

        @Override
        public void bind(AutoDepositAddStep1 target, MvpPresenter presenter) {
            target.contentPresenter = (ContentPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AutoDepositAddStep1 target) {
            return new ContentPresenter<>();
        }
    }

    public class CorporateGroupsPresenterBinder extends PresenterField<AutoDepositAddStep1> {
        public CorporateGroupsPresenterBinder() {
            super("corporateGroupsPresenter", null, CorporateGroupsPresenter.class);
        }

        @Override
        public void bind(AutoDepositAddStep1 target, MvpPresenter presenter) {
            target.corporateGroupsPresenter = (CorporateGroupsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AutoDepositAddStep1 target) {
            return new CorporateGroupsPresenter<>();
        }
    }

    public class EbmkCanadianPrefixPhoneNumberListPresenterBinder extends PresenterField<AutoDepositAddStep1> {
        public EbmkCanadianPrefixPhoneNumberListPresenterBinder() {
            super("ebmkCanadianPrefixPhoneNumberListPresenter", null, EBMKCanadianPrefixPhoneNumberListPresenter.class);
        }

        @Override
        public void bind(AutoDepositAddStep1 target, MvpPresenter presenter) {
            target.ebmkCanadianPrefixPhoneNumberListPresenter = (EBMKCanadianPrefixPhoneNumberListPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AutoDepositAddStep1 target) {
            return new EBMKCanadianPrefixPhoneNumberListPresenter();
        }
    }

    public class PresenterBinder extends PresenterField<AutoDepositAddStep1> {
        public PresenterBinder() {
            // The key is the plain name "presenter", which matches the fragment's field of that
            // name holding the auto-deposit list presenter.
            super("presenter", null, AutodepositsGetPresenter.class);
        }

        @Override
        public void bind(AutoDepositAddStep1 target, MvpPresenter presenter) {
            target.presenter = (AutodepositsGetPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AutoDepositAddStep1 target) {
            return new AutodepositsGetPresenter();
        }
    }
}
