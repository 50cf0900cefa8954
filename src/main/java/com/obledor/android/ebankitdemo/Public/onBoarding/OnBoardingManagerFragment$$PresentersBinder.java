/*
 * Tells the Moxy library which presenters to attach to an OnBoardingManagerFragment. It describes
 * one field, productSubscriptionPresenter, and how to create a ProductSubscriptionPresenter and
 * assign it there. It then adds the presenter fields BaseFragment declares, so the presenters of
 * the base class are bound as well.
 */
package com.obledor.android.ebankitdemo.Public.onBoarding;

import com.obledor.android.core.features.presenters.productSubscription.ProductSubscriptionPresenter;

import com.obledor.android.ebankitdemo.baseComponents.BaseFragment$$PresentersBinder;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class OnBoardingManagerFragment$$PresentersBinder extends PresenterBinder<OnBoardingManagerFragment> {

    @Override
    public List<PresenterField<? super OnBoardingManagerFragment>> getPresenterFields() {
        ArrayList<PresenterField<? super OnBoardingManagerFragment>> list = new ArrayList<>(1);
        list.add(new ProductSubscriptionPresenterBinder());
        // Without these base fields, presenters declared in BaseFragment would stay unset on this
        // fragment.
        list.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
        return list;
    }

    public class ProductSubscriptionPresenterBinder extends PresenterField<OnBoardingManagerFragment> {
        public ProductSubscriptionPresenterBinder() {
            // The field name, a null tag and the presenter class identify the presenter Moxy keeps
            // for this field.
            super("productSubscriptionPresenter", (String) null, ProductSubscriptionPresenter.class);
        }

        public void bind(OnBoardingManagerFragment target, MvpPresenter presenter) {
            // Writes straight to the package-visible field, which is why that field is not
            // private.
            target.productSubscriptionPresenter = (ProductSubscriptionPresenter) presenter;
        }

        public MvpPresenter<?> providePresenter(OnBoardingManagerFragment delegateProvider) {
            // A new presenter is built only when Moxy asks for one.
            return new ProductSubscriptionPresenter();
        }
    }
}
