/*
 * Tells Moxy how to create and inject the presenters that AddonUploadChequeImageStep1Fragment
 * uses. Each inner PresenterField gives a target field name and presenter class, creates a new
 * presenter in providePresenter and stores it on the fragment in bind. getPresenterFields lists
 * this fragment's four binders first and then appends the list returned by BaseFragment's binder,
 * so presenters declared there are injected into the same fragment as well.
 */
package com.obledor.android.ebankitdemo.Private.cheques.addons.uploadChequeImage;

import com.obledor.android.addons.cheques.presenters.EBMKUploadChequeImagePreProcessPresenter;
import com.obledor.android.core.features.presenters.contents.ContentGroupPresenter;
import com.obledor.android.core.features.presenters.corporate.CorporateGroupsPresenter;
import com.obledor.android.core.features.presenters.products.ProductsPresenter;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment$$PresentersBinder;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class AddonUploadChequeImageStep1Fragment$$PresentersBinder extends PresenterBinder<AddonUploadChequeImageStep1Fragment> {
    @Override
    public List<PresenterField<? super AddonUploadChequeImageStep1Fragment>> getPresenterFields() {
        // The capacity of four covers the four binders added next; the list grows beyond it when
        // the base fragment's binders are appended.
        List<PresenterField<? super AddonUploadChequeImageStep1Fragment>> presenterFields = new ArrayList(4);
        presenterFields.add(new ContentGroupPresenterBinder());
        presenterFields.add(new UploadChequeImagePreProcessPresenterBinder());
        presenterFields.add(new ProductsPresenterBinder());
        presenterFields.add(new CorporateGroupsPresenterBinder());
        // Without this line the presenters declared for the base fragment would never be created
        // or assigned on this fragment.
        presenterFields.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
        return presenterFields;
    }

    /**
     * The super call passes the target field name, a null second argument and the presenter class
     * that Moxy uses for this field.
     */
    public class ContentGroupPresenterBinder extends PresenterField<AddonUploadChequeImageStep1Fragment> {
        public ContentGroupPresenterBinder() {
            super("contentGroupPresenter", null, ContentGroupPresenter.class);
        }

        @Override
        public void bind(AddonUploadChequeImageStep1Fragment target, MvpPresenter presenter) {
            // bind writes the fragment's package-private field directly, so this binder only
            // compiles while it stays in the fragment's package.
            target.contentGroupPresenter = (ContentGroupPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AddonUploadChequeImageStep1Fragment target) {
            return new ContentGroupPresenter();
        }
    }

    /**
     * Follows the same pattern for the pre-process presenter; bind expects Moxy to hand it an
     * EBMKUploadChequeImagePreProcessPresenter.
     */
    public class UploadChequeImagePreProcessPresenterBinder extends PresenterField<AddonUploadChequeImageStep1Fragment> {
        public UploadChequeImagePreProcessPresenterBinder() {
            super("uploadChequeImagePreProcessPresenter", null, EBMKUploadChequeImagePreProcessPresenter.class);
        }

        @Override
        public void bind(AddonUploadChequeImageStep1Fragment target, MvpPresenter presenter) {
            target.uploadChequeImagePreProcessPresenter = (EBMKUploadChequeImagePreProcessPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AddonUploadChequeImageStep1Fragment target) {
            return new EBMKUploadChequeImagePreProcessPresenter();
        }
    }

    /**
     * Follows the same pattern for the products presenter that loads the non-corporate account
     * list.
     */
    public class ProductsPresenterBinder extends PresenterField<AddonUploadChequeImageStep1Fragment> {
        public ProductsPresenterBinder() {
            super("productsPresenter", null, ProductsPresenter.class);
        }

        @Override
        public void bind(AddonUploadChequeImageStep1Fragment target, MvpPresenter presenter) {
            target.productsPresenter = (ProductsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AddonUploadChequeImageStep1Fragment target) {
            return new ProductsPresenter();
        }
    }

    /**
     * Follows the same pattern for the corporate groups presenter that loads groups and group
     * accounts.
     */
    public class CorporateGroupsPresenterBinder extends PresenterField<AddonUploadChequeImageStep1Fragment> {
        public CorporateGroupsPresenterBinder() {
            super("corporateGroupsPresenter", null, CorporateGroupsPresenter.class);
        }

        @Override
        public void bind(AddonUploadChequeImageStep1Fragment target, MvpPresenter presenter) {
            target.corporateGroupsPresenter = (CorporateGroupsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AddonUploadChequeImageStep1Fragment target) {
            return new CorporateGroupsPresenter();
        }
    }
}
