/*
 * Connects Moxy presenters to DashboardFirstAccessWidgetFragment. Each nested PresenterField names
 * one presenter field, creates a new presenter of its class, and assigns it to that field on the
 * target. getPresenterFields gathers these two entries together with those that BaseFragment's
 * binder reports, so the base class's presenters are bound as well.
 */
package com.obledor.android.ebankitdemo.Private.dashboard.widgets.firstAccess;

import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class DashboardFirstAccessWidgetFragment$$PresentersBinder extends PresenterBinder<com.obledor.android.ebankitdemo.Private.dashboard.widgets.firstAccess.DashboardFirstAccessWidgetFragment> {

    /**
     * Describes the productListProductsPresenter field: the tag repeats the field name and the
     * last argument gives the presenter class.
     */
    public class ProductListProductsPresenterBinder extends PresenterField<com.obledor.android.ebankitdemo.Private.dashboard.widgets.firstAccess.DashboardFirstAccessWidgetFragment> {
        public ProductListProductsPresenterBinder() {
            super("productListProductsPresenter", null, com.obledor.android.core.features.presenters.productSubscription.ProductListProductsPresenter.class);
        }

        @Override
        public void bind(com.obledor.android.ebankitdemo.Private.dashboard.widgets.firstAccess.DashboardFirstAccessWidgetFragment target, moxy.MvpPresenter presenter) {
            // Writes the field directly, so the field on the fragment cannot be private; the cast
            // relies on the presenter having been created by providePresenter below.
            target.productListProductsPresenter = (com.obledor.android.core.features.presenters.productSubscription.ProductListProductsPresenter) presenter;
        }

        @Override
        public moxy.MvpPresenter<?> providePresenter(com.obledor.android.ebankitdemo.Private.dashboard.widgets.firstAccess.DashboardFirstAccessWidgetFragment target) {
            // Ignores the target and builds a fresh presenter on each call; whether an existing
            // one is reused is left to the library.
            return new com.obledor.android.core.features.presenters.productSubscription.ProductListProductsPresenter();
        }
    }

    public class ContentGroupPresenterBinder extends PresenterField<com.obledor.android.ebankitdemo.Private.dashboard.widgets.firstAccess.DashboardFirstAccessWidgetFragment> {
        public ContentGroupPresenterBinder() {
            super("contentGroupPresenter", null, com.obledor.android.core.features.presenters.contents.ContentGroupPresenter.class);
        }

        @Override
        public void bind(com.obledor.android.ebankitdemo.Private.dashboard.widgets.firstAccess.DashboardFirstAccessWidgetFragment target, moxy.MvpPresenter presenter) {
            target.contentGroupPresenter = (com.obledor.android.core.features.presenters.contents.ContentGroupPresenter) presenter;
        }

        @Override
        public moxy.MvpPresenter<?> providePresenter(com.obledor.android.ebankitdemo.Private.dashboard.widgets.firstAccess.DashboardFirstAccessWidgetFragment target) {
            return new com.obledor.android.core.features.presenters.contents.ContentGroupPresenter();
        }
    }

    @Override
    public java.util.List<PresenterField<? super com.obledor.android.ebankitdemo.Private.dashboard.widgets.firstAccess.DashboardFirstAccessWidgetFragment>> getPresenterFields() {
        // The capacity of 2 covers this class's own fields, and the list grows when the base
        // fields are added. The resulting order is content group, then product list, then the
        // BaseFragment entries.
        java.util.List<PresenterField<? super com.obledor.android.ebankitdemo.Private.dashboard.widgets.firstAccess.DashboardFirstAccessWidgetFragment>> original = new java.util.ArrayList<>(2);
        original.add(new ContentGroupPresenterBinder());
        original.add(new ProductListProductsPresenterBinder());
        original.addAll(new com.obledor.android.ebankitdemo.baseComponents.BaseFragment$$PresentersBinder().getPresenterFields());
        return original;
    }
}
