/*
 * Tells Moxy how to create and inject the six presenters that MyProductsFragment declares with
 * @InjectPresenter, and also the presenters its BaseFragment parent declares. getPresenterFields
 * returns one PresenterField per presenter. For each field, providePresenter builds a new instance
 * and bind stores the instance Moxy hands back into the matching package-private fragment field.
 * The tag string given to each field equals the name of the field its bind writes. Entries are
 * listed in the order they are added.
 */
package com.obledor.android.ebankitdemo.Private.products.addons;

import com.obledor.android.addons.accounts.presenters.investmentAccounts.EBMKDisconnectInvestmentPresenter;
import com.obledor.android.addons.accounts.presenters.investmentAccounts.EBMKInvestmentAccountsPresenter;
import com.obledor.android.core.features.presenters.corporate.CorporateGroupsPresenter;
import com.obledor.android.core.features.presenters.openBanking.DeleteConsentPresenter;
import com.obledor.android.core.features.presenters.openBanking.OpenBankingConsentDetailListPresenter;
import com.obledor.android.core.features.presenters.products.ProductsPresenter;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment$$PresentersBinder;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

/**
 * Binder for MyProductsFragment targets only; each inner field class is an inner, not static,
 * class and so holds a reference to this binder.
 */
public class MyProductsFragment$$PresentersBinder extends PresenterBinder<MyProductsFragment> {

    
    /**
     * The capacity of six covers the fragment's own presenters. The base fragment's entries are
     * appended after them, so the list grows past six and the parent fields always come last.
     */
    @Override
    public List<PresenterField<? super MyProductsFragment>> getPresenterFields() {
        List<PresenterField<? super MyProductsFragment>> list = new ArrayList<PresenterField<? super MyProductsFragment>>(6);
        list.add(new ProductsPresenterBinder());
        list.add(new DeleteConsentPresenterBinder());
        list.add(new OpenBankingConsentDetailListPresenterBinder());
        list.add(new CorporateGroupsPresenterBinder());
        list.add(new EbmkInvestmentAccountsPresenterBinder());
        list.add(new EbmkDisconnectInvestmentPresenterBinder());
        // A fresh base binder supplies the parent's fields, so presenters injected in BaseFragment
        // are created and bound on the same fragment instance.
        list.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
        return list;
    }

    /**
     * Presenter binder for {@link com.obledor.android.core.features.presenters.products.ProductsPresenter}.
     */
    public class ProductsPresenterBinder extends PresenterField<MyProductsFragment> {
        /**
         * The tag equals the name of the fragment field that bind assigns, and the second
         * constructor argument is null.
         */
        public ProductsPresenterBinder() {
            super("productsPresenter", null, ProductsPresenter.class);
        }

        /**
         * Receives either the instance made by providePresenter or one Moxy already holds for this
         * field, and stores it with an unchecked cast from the raw MvpPresenter type.
         */
        @Override
        @SuppressWarnings("unchecked")
        public void bind(MyProductsFragment target, MvpPresenter presenter) {
            target.productsPresenter = (ProductsPresenter) presenter;
        }

        /**
         * Returns a new presenter on every call; the target fragment is not used to build it.
         */
        @Override
        public MvpPresenter<?> providePresenter(MyProductsFragment target) {
            return new ProductsPresenter<>();
        }
    }

    /**
     * Presenter binder for {@link com.obledor.android.core.features.presenters.openBanking.DeleteConsentPresenter}.
     */
    public class DeleteConsentPresenterBinder extends PresenterField<MyProductsFragment> {
        public DeleteConsentPresenterBinder() {
            super("deleteConsentPresenter", null, DeleteConsentPresenter.class);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void bind(MyProductsFragment target, MvpPresenter presenter) {
            target.deleteConsentPresenter = (DeleteConsentPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(MyProductsFragment target) {
            return new DeleteConsentPresenter<>();
        }
    }

    /**
     * Presenter binder for {@link com.obledor.android.core.features.presenters.openBanking.OpenBankingConsentDetailListPresenter}.
     */
    public class OpenBankingConsentDetailListPresenterBinder extends PresenterField<MyProductsFragment> {
        public OpenBankingConsentDetailListPresenterBinder() {
            super("openBankingConsentDetailListPresenter", null, OpenBankingConsentDetailListPresenter.class);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void bind(MyProductsFragment target, MvpPresenter presenter) {
            target.openBankingConsentDetailListPresenter = (OpenBankingConsentDetailListPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(MyProductsFragment target) {
            return new OpenBankingConsentDetailListPresenter<>();
        }
    }

    /**
     * Presenter binder for {@link com.obledor.android.core.features.presenters.corporate.CorporateGroupsPresenter}.
     */
    public class CorporateGroupsPresenterBinder extends PresenterField<MyProductsFragment> {
        public CorporateGroupsPresenterBinder() {
            super("corporateGroupsPresenter", null, CorporateGroupsPresenter.class);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void bind(MyProductsFragment target, MvpPresenter presenter) {
            target.corporateGroupsPresenter = (CorporateGroupsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(MyProductsFragment target) {
            return new CorporateGroupsPresenter<>();
        }
    }

    /**
     * Presenter binder for {@link com.obledor.android.addons.accounts.presenters.investmentAccounts.EBMKInvestmentAccountsPresenter}.
     */
    public class EbmkInvestmentAccountsPresenterBinder extends PresenterField<MyProductsFragment> {
        public EbmkInvestmentAccountsPresenterBinder() {
            super("ebmkInvestmentAccountsPresenter", null, EBMKInvestmentAccountsPresenter.class);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void bind(MyProductsFragment target, MvpPresenter presenter) {
            target.ebmkInvestmentAccountsPresenter = (EBMKInvestmentAccountsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(MyProductsFragment target) {
            // Unlike the core presenters above, the two investment presenters are created without
            // a type argument.
            return new EBMKInvestmentAccountsPresenter();
        }
    }

    /**
     * Presenter binder for {@link com.obledor.android.addons.accounts.presenters.investmentAccounts.EBMKDisconnectInvestmentPresenter}.
     */
    public class EbmkDisconnectInvestmentPresenterBinder extends PresenterField<MyProductsFragment> {
        public EbmkDisconnectInvestmentPresenterBinder() {
            super("ebmkDisconnectInvestmentPresenter", null, EBMKDisconnectInvestmentPresenter.class);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void bind(MyProductsFragment target, MvpPresenter presenter) {
            target.ebmkDisconnectInvestmentPresenter = (EBMKDisconnectInvestmentPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(MyProductsFragment target) {
            return new EBMKDisconnectInvestmentPresenter();
        }
    }
}
