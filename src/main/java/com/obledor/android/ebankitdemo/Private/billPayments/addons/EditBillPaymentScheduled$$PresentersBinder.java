/*
 * Tells the Moxy library which presenter fields EditBillPaymentScheduled has. getPresenterFields
 * returns one descriptor for getSchedulePresenter, followed by every descriptor that
 * BaseFragment$$PresentersBinder reports, so presenters inherited from the base fragment are bound
 * as well. The nested descriptor creates a new ScheduleComponentPresenter on request and writes
 * the presenter it is handed into the fragment's package-visible field.
 */
package com.obledor.android.ebankitdemo.Private.billPayments.addons;

import com.obledor.android.addons.defaults.presenters.ScheduleComponentPresenter;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment$$PresentersBinder;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class EditBillPaymentScheduled$$PresentersBinder extends PresenterBinder<EditBillPaymentScheduled> {
  @Override
  public List<PresenterField<? super EditBillPaymentScheduled>> getPresenterFields() {
    // Capacity 1 is only an initial size; the addAll below grows the list as needed.
    List<PresenterField<? super EditBillPaymentScheduled>> presenters = new ArrayList<>(1);
    presenters.add(new GetSchedulePresenterBinder());
    BaseFragment$$PresentersBinder binder;
    binder = new BaseFragment$$PresentersBinder();
    presenters.addAll(binder.getPresenterFields());
    return presenters;
  }

  public class GetSchedulePresenterBinder extends PresenterField<EditBillPaymentScheduled> {
    public GetSchedulePresenterBinder() {
      // The name passed here must match the field that bind assigns in the fragment.
      super("getSchedulePresenter", null, ScheduleComponentPresenter.class);
    }

    @Override
    public void bind(EditBillPaymentScheduled target, MvpPresenter presenter) {
      target.getSchedulePresenter = (ScheduleComponentPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(EditBillPaymentScheduled target) {
      return new ScheduleComponentPresenter();
    }
  }
}
