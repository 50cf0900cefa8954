/*
 * Gives Moxy the presenters of ProductChooserPicker: its four own presenter fields, followed by
 * those that BaseFragment's binder reports. Each nested PresenterField names a field of the
 * picker. It creates a new presenter of the matching class and stores a presenter into that field.
 * getPresenterFields builds the list. Moxy then asks each entry to provide a presenter and to bind
 * it to the fragment.
 */
package com.obledor.android.ebankitdemo.components.productChooser;

import com.obledor.android.addons.accounts.presenters.investmentAccounts.EBMKInvestmentAccountsPresenter;
import com.obledor.android.core.features.presenters.corporate.CorporateGroupsPresenter;
import com.obledor.android.core.features.presenters.openBanking.OpenBankingConsentDetailListPresenter;
import com.obledor.android.core.features.presenters.products.ProductsPresenter;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment$$PresentersBinder;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

/**
 * Each nested binder writes straight into a package-private field of ProductChooserPicker, so
 * those fields must stay non-private and keep the names used here.
 */
public class ProductChooserPicker$$PresentersBinder extends PresenterBinder<ProductChooserPicker> {
    @Override
    public List<PresenterField<? super ProductChooserPicker>> getPresenterFields() {

        // The capacity of 4 covers the picker's own binders; the list grows past it when the
        // BaseFragment fields are appended.
        List<PresenterField<? super ProductChooserPicker>> list = new ArrayList<>(4);

        list.add(new ProductsPresenterBinder());
        list.add(new CorporateGroupsPresenterBinder());
        list.add(new OpenBankingConsentDetailListPresenterBinder());
        list.add(new EbmkInvestmentAccountsPresenterBinder());

        // Appending the superclass fields means presenters declared in BaseFragment are injected
        // into this fragment as well.
        list.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());

        return list;
    }

    public class ProductsPresenterBinder extends PresenterField<ProductChooserPicker> {

        public ProductsPresenterBinder() {
            // The tag repeats the field name, and the class argument tells Moxy which presenter
            // type this entry produces.
            super("productsPresenter" , null, ProductsPresenter.class);
        }

        @Override
        public void bind(ProductChooserPicker target, MvpPresenter presenter) {
            // The cast is unchecked, so a presenter of any other class would throw
            // ClassCastException here.
            target.productsPresenter = (ProductsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ProductChooserPicker target) {
            // Each call returns a new ProductsPresenter; the target fragment is not consulted.
            return new ProductsPresenter<>();
        }
    }

    public class CorporateGroupsPresenterBinder extends PresenterField<ProductChooserPicker> {

        public CorporateGroupsPresenterBinder() {
            super("corporateGroupsPresenter" , null, CorporateGroupsPresenter.class);
        }

        @Override
        public void bind(ProductChooserPicker target, MvpPresenter presenter) {
            target.corporateGroupsPresenter = (CorporateGroupsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ProductChooserPicker target) {
            return new CorporateGroupsPresenter<>();
        }
    }

    public class OpenBankingConsentDetailListPresenterBinder extends PresenterField<ProductChooserPicker> {

        public OpenBankingConsentDetailListPresenterBinder() {
            super("openBankingConsentDetailListPresenter" , null, OpenBankingConsentDetailListPresenter.class);
        }

        @Override
        public void bind(ProductChooserPicker target, MvpPresenter presenter) {
            target.openBankingConsentDetailListPresenter = (OpenBankingConsentDetailListPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ProductChooserPicker target) {
            return new OpenBankingConsentDetailListPresenter<>();
        }
    }

    public class EbmkInvestmentAccountsPresenterBinder extends PresenterField<ProductChooserPicker> {

        public EbmkInvestmentAccountsPresenterBinder() {
            super("ebmkInvestmentAccountsPresenter" , null, EBMKInvestmentAccountsPresenter.class);
        }

        @Override
        public void bind(ProductChooserPicker target, MvpPresenter presenter) {
            target.ebmkInvestmentAccountsPresenter = (EBMKInvestmentAccountsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ProductChooserPicker target) {
            // EBMKInvestmentAccountsPresenter takes no type parameter, so no diamond is used here,
            // unlike the other three binders.
            return new EBMKInvestmentAccountsPresenter();
        }
    }
}
