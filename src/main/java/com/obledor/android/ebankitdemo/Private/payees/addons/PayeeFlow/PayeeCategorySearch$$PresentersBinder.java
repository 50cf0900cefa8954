/*
 * Tells the Moxy presenter machinery which presenter fields PayeeCategorySearch has. It reports
 * one field of its own, categoryPresenter, which it fills with a new PayeesCategoriesPresenter,
 * and then every field that the BaseFragment binder reports.
 */
package com.obledor.android.ebankitdemo.Private.payees.addons.PayeeFlow;

import com.obledor.android.addons.payees.presenters.PayeesCategoriesPresenter;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment$$PresentersBinder;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class PayeeCategorySearch$$PresentersBinder extends PresenterBinder<PayeeCategorySearch> {

    public PayeeCategorySearch$$PresentersBinder() {
    }

    /**
     * Lists this fragment's own field first and then appends the base fragment's fields, so the
     * superclass presenters are bound too. The capacity of 1 only sizes the starting array, which
     * grows when addAll runs.
     */
    public List<PresenterField<? super PayeeCategorySearch>> getPresenterFields() {
        List<PresenterField<? super PayeeCategorySearch>> presenters = new ArrayList(1);
        presenters.add(new PayeeCategorySearch$$PresentersBinder.CategoryPresenterBinder());
        presenters.addAll((new BaseFragment$$PresentersBinder()).getPresenterFields());
        return presenters;
    }

    public class CategoryPresenterBinder extends PresenterField<PayeeCategorySearch> {
        public CategoryPresenterBinder() {
            // The string must match the field written in bind below; renaming the field on the
            // fragment needs the same change here.
            super("categoryPresenter", (String)null, PayeesCategoriesPresenter.class);
        }

        /**
         * The cast holds because the declared class and providePresenter both use
         * PayeesCategoriesPresenter.
         */
        public void bind(PayeeCategorySearch target, MvpPresenter presenter) {
            target.categoryPresenter = (PayeesCategoriesPresenter)presenter;
        }

        public MvpPresenter<?> providePresenter(PayeeCategorySearch delegated) {
            return new PayeesCategoriesPresenter();
        }
    }
}
