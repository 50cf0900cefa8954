/*
 * Supplies the Moxy presenter binding for EditBillPaymentLocal. getPresenterFields returns one
 * field for its getSchedulePresenter, followed by every field that the BaseFragment binder
 * reports. The nested field builds a new ScheduleComponentPresenter for a target and stores the
 * presenter it is handed in that target's field.
 */
package com.obledor.android.ebankitdemo.Private.billPayments.addons;

import com.obledor.android.addons.defaults.presenters.ScheduleComponentPresenter;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment$$PresentersBinder;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class EditBillPaymentLocal$$PresentersBinder extends PresenterBinder<EditBillPaymentLocal> {
    @Override
    public List<PresenterField<? super EditBillPaymentLocal>> getPresenterFields() {
        // The capacity of 1 is only a starting size, and the addAll below grows the list to hold
        // the base fragment's fields.
        List<PresenterField<? super EditBillPaymentLocal>> list = new ArrayList<>(1);
        list.add(new GetSchedulePresenterBinder());
        list.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
        return list;
    }


    public class GetSchedulePresenterBinder extends PresenterField<EditBillPaymentLocal> {

        public GetSchedulePresenterBinder() {
            super("getSchedulePresenter", null, ScheduleComponentPresenter.class);
        }

        @Override
        public void bind(EditBillPaymentLocal target, MvpPresenter presenter) {
            // The cast requires a ScheduleComponentPresenter, as providePresenter returns; any
            // other presenter type throws ClassCastException.
            target.getSchedulePresenter = (ScheduleComponentPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(EditBillPaymentLocal target) {
            return new ScheduleComponentPresenter();
        }


    }
}
