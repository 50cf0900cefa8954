/*
 * Tells the Moxy library which presenters to attach to an OnBoardingStepContractsFragment. It
 * describes one field, productGetDocumentPresenter, and how to create a
 * ProductGetDocumentPresenter and assign it there. It then adds BaseFragment's presenter fields so
 * the base class's presenters are bound as well.
 */
package com.obledor.android.ebankitdemo.Public.onBoarding.steps;

import com.obledor.android.core.features.presenters.productSubscription.ProductGetDocumentPresenter;

import com.obledor.android.ebankitdemo.baseComponents.BaseFragment$$PresentersBinder;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class OnBoardingStepContractsFragment$$PresentersBinder extends PresenterBinder<OnBoardingStepContractsFragment> {

    @Override
    public List<PresenterField<? super OnBoardingStepContractsFragment>> getPresenterFields() {
        ArrayList<PresenterField<? super OnBoardingStepContractsFragment>> list = new ArrayList<>(1);
        list.add(new ProductGetDocumentPresenterBinder());
        // Without the base fields, presenters declared in BaseFragment would stay unset on this
        // step.
        list.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
        return list;
    }

    public class ProductGetDocumentPresenterBinder extends PresenterField<OnBoardingStepContractsFragment> {
        public ProductGetDocumentPresenterBinder() {
            // The field name, a null tag and the presenter class identify the presenter Moxy keeps
            // for this field.
            super("productGetDocumentPresenter", (String) null, ProductGetDocumentPresenter.class);
        }

        public void bind(OnBoardingStepContractsFragment target, MvpPresenter presenter) {
            // Writes straight to the step's package-visible field.
            target.productGetDocumentPresenter = (ProductGetDocumentPresenter) presenter;
        }

        public MvpPresenter<?> providePresenter(OnBoardingStepContractsFragment delegateProvider) {
            // A new presenter is built only when Moxy asks for one.
            return new ProductGetDocumentPresenter();
        }
    }
}
