/*
 * Gives the Moxy binder the presenter fields for AddBillPaymentStep1. Its one field makes a new
 * ScheduleComponentPresenter and puts it into the fragment's getSchedulePresenter field. The
 * returned list also carries the base fragment binder's fields, so the presenters the fragment
 * inherits are bound as well.
 */
package com.obledor.android.ebankitdemo.Private.billPayments.addons;

import com.obledor.android.addons.defaults.presenters.ScheduleComponentPresenter;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment$$PresentersBinder;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class AddBillPaymentStep1$$PresentersBinder extends PresenterBinder<AddBillPaymentStep1> {
    public class GetSchedulePresenterBinder extends PresenterField<AddBillPaymentStep1> {
        public GetSchedulePresenterBinder() {
            super("getSchedulePresenter", null, ScheduleComponentPresenter.class);
        }

        @Override
        public void bind(AddBillPaymentStep1 target, MvpPresenter presenter) {
            target.getSchedulePresenter = (ScheduleComponentPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AddBillPaymentStep1 target) {
            return new ScheduleComponentPresenter();
        }
    }

    @Override
    public List<PresenterField<? super AddBillPaymentStep1>> getPresenterFields() {
        // The capacity of 1 is only a starting size: the list grows when the base fragment's
        // fields are added after this fragment's own field.
        List<PresenterField<? super AddBillPaymentStep1>> presenters = new ArrayList<>(1);
        presenters.add(new GetSchedulePresenterBinder());
        presenters.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
        return presenters;
    }
}
