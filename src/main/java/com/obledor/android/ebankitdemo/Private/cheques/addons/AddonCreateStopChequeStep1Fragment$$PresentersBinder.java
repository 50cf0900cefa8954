/*
 * Tells the presenter library which presenters the stop-cheque step-one fragment needs and how to
 * set them. getPresenterFields lists one binder per presenter field, then adds the binders
 * inherited from the base fragment. For each binder, providePresenter creates a new presenter and
 * bind writes it into the matching field of the fragment.
 */
package com.obledor.android.ebankitdemo.Private.cheques.addons;

import com.obledor.android.core.features.presenters.contents.ContentGroupPresenter;
import com.obledor.android.core.features.presenters.corporate.CorporateGroupsPresenter;
import com.obledor.android.core.features.presenters.products.ProductsPresenter;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment$$PresentersBinder;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class AddonCreateStopChequeStep1Fragment$$PresentersBinder extends PresenterBinder<AddonCreateStopChequeStep1Fragment> {
    @Override
    public List<PresenterField<? super AddonCreateStopChequeStep1Fragment>> getPresenterFields() {
        // The capacity of 3 is only a starting size; the list grows when the base fragment's
        // binders are added below.
        List<PresenterField<? super AddonCreateStopChequeStep1Fragment>> list = new ArrayList<>(3);

        list.add(new ProductsPresenterBinder());

        list.add(new ContentGroupPresenterBinder());

        list.add(new CorporateGroupsPresenterBinder());

        // Adding the base fragment's binders means the presenter fields of the superclass are
        // filled as well, not only the three declared on this fragment.
        list.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
        return list;
    }

    public class ProductsPresenterBinder extends PresenterField<AddonCreateStopChequeStep1Fragment> {
        public ProductsPresenterBinder() {
            // The first argument is the fragment field that this binder fills; the presenter class
            // given here must match the cast in bind.
            super("productsPresenter", null, ProductsPresenter.class);
        }

        @Override
        public void bind(AddonCreateStopChequeStep1Fragment target, MvpPresenter presenter) {
            // The cast relies on the library passing back the presenter that providePresenter
            // created for this binder.
            target.productsPresenter = (ProductsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AddonCreateStopChequeStep1Fragment target) {
            // A new presenter is returned on each call; the target fragment is not used to build
            // it.
            return new ProductsPresenter();
        }
    }

    public class ContentGroupPresenterBinder extends PresenterField<AddonCreateStopChequeStep1Fragment> {
        public ContentGroupPresenterBinder() {
            super("contentGroupPresenter", null, ContentGroupPresenter.class);
        }

        @Override
        public void bind(AddonCreateStopChequeStep1Fragment target, MvpPresenter presenter) {
            target.contentGroupPresenter = (ContentGroupPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AddonCreateStopChequeStep1Fragment target) {
            return new ContentGroupPresenter();
        }
    }

    public class CorporateGroupsPresenterBinder extends PresenterField<AddonCreateStopChequeStep1Fragment> {
        public CorporateGroupsPresenterBinder() {
            super("corporateGroupsPresenter", null, CorporateGroupsPresenter.class);
        }

        @Override
        public void bind(AddonCreateStopChequeStep1Fragment target, MvpPresenter presenter) {
            target.corporateGroupsPresenter = (CorporateGroupsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AddonCreateStopChequeStep1Fragment target) {
            return new CorporateGroupsPresenter();
        }
    }
}
