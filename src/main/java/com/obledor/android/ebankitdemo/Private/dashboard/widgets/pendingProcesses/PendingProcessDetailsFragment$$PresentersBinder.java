/*
 * Gives moxy the presenter fields of PendingProcessDetailsFragment. The first creates a
 * ProductSubscriptionPresenter and writes it into productSubscriptionPresenter. Every field from
 * BaseFragment's binder follows it, so both levels of the class are served by one binder.
 */
package com.obledor.android.ebankitdemo.Private.dashboard.widgets.pendingProcesses;

import com.obledor.android.core.features.presenters.productSubscription.ProductSubscriptionPresenter;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment$$PresentersBinder;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

/**
 * Lets moxy create the presenters of PendingProcessDetailsFragment and inject them, followed by those of its base
 * class.
 */
public class PendingProcessDetailsFragment$$PresentersBinder extends PresenterBinder<PendingProcessDetailsFragment> {

    @Override
    public List<PresenterField<? super PendingProcessDetailsFragment>> getPresenterFields() {
        List<PresenterField<? super PendingProcessDetailsFragment>> presenters = new ArrayList<>(1);
        presenters.add(new ProductSubscriptionPresenterBinder());
        // A new BaseFragment binder is built on each call, and its fields come after this
        // fragment's own.
        presenters.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
        return presenters;
    }

    public class ProductSubscriptionPresenterBinder extends PresenterField<PendingProcessDetailsFragment> {
        public ProductSubscriptionPresenterBinder() {
            // The tag is the field's name, the id is null, and the class is the one
            // providePresenter builds.
            super("productSubscriptionPresenter", null, ProductSubscriptionPresenter.class);
        }

        @Override
        public void bind(PendingProcessDetailsFragment target, MvpPresenter presenter) {
            target.productSubscriptionPresenter = (ProductSubscriptionPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingProcessDetailsFragment target) {
            // Built fresh on each call; the target is not read.
            return new ProductSubscriptionPresenter<>();
        }
    }
}
