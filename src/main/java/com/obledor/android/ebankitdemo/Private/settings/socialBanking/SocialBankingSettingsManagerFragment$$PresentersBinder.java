/*
 * Registers one entry that creates a ProductsPresenter and places it in productsPresenter; the
 * base fragment's entries follow it.
 */
package com.obledor.android.ebankitdemo.Private.settings.socialBanking;

import com.obledor.android.core.features.presenters.products.ProductsPresenter;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment$$PresentersBinder;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

/**
 * Lets moxy create the presenters of SocialBankingSettingsManagerFragment and inject them, followed by those of its base
 * class.
 */
public class SocialBankingSettingsManagerFragment$$PresentersBinder extends PresenterBinder<SocialBankingSettingsManagerFragment> {

    @Override
    public List<PresenterField<? super SocialBankingSettingsManagerFragment>> getPresenterFields() {
        List<PresenterField<? super SocialBankingSettingsManagerFragment>> presenters = new ArrayList<>(1);
        // The manager's own presenter is listed before those of its base class.
        presenters.add(new ProductsPresenterBinder());
        presenters.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
        return presenters;
    }

    public class ProductsPresenterBinder extends PresenterField<SocialBankingSettingsManagerFragment> {
        public ProductsPresenterBinder() {
            // The first argument must match the field's name in the manager; the tag is null.
            super("productsPresenter", null, ProductsPresenter.class);
        }

        @Override
        public void bind(SocialBankingSettingsManagerFragment target, MvpPresenter presenter) {
            // Assigns the presenter that moxy supplies to the manager's field.
            target.productsPresenter = (ProductsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(SocialBankingSettingsManagerFragment target) {
            // A new presenter on each call; the manager then receives its product replies through
            // ProductsView.
            return new ProductsPresenter<>();
        }
    }
}
