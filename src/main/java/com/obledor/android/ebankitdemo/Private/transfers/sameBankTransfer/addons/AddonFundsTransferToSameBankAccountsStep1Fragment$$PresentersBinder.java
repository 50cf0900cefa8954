/*
 * Tells the Moxy presenter framework which presenter fields the step-one fragment has. The list
 * holds this class's own schedule-presenter field first, followed by every field reported by the
 * base fragment's binder. For each field, providePresenter creates the instance and bind stores it
 * in the fragment.
 */
package com.obledor.android.ebankitdemo.Private.transfers.sameBankTransfer.addons;

import com.obledor.android.addons.defaults.presenters.ScheduleComponentPresenter;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment$$PresentersBinder;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class AddonFundsTransferToSameBankAccountsStep1Fragment$$PresentersBinder extends PresenterBinder<AddonFundsTransferToSameBankAccountsStep1Fragment> {

    @Override
    public List<PresenterField<? super AddonFundsTransferToSameBankAccountsStep1Fragment>> getPresenterFields() {
        List<PresenterField<? super AddonFundsTransferToSameBankAccountsStep1Fragment>> presenters = new ArrayList<>(1);
        presenters.add(new GetSchedulePresenterBinder());
        presenters.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
        return presenters;
    }

    /**
     * Describes the getSchedulePresenter field, whose presenter class is
     * ScheduleComponentPresenter. Each providePresenter call returns a new instance, and bind
     * writes it straight into the fragment's package-visible field.
     */
    public class GetSchedulePresenterBinder extends PresenterField<AddonFundsTransferToSameBankAccountsStep1Fragment> {
        public GetSchedulePresenterBinder() {
            super("getSchedulePresenter", null, ScheduleComponentPresenter.class);
        }

        @Override
        public void bind(AddonFundsTransferToSameBankAccountsStep1Fragment target, MvpPresenter presenter) {
            target.getSchedulePresenter = (ScheduleComponentPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AddonFundsTransferToSameBankAccountsStep1Fragment target) {
            return new ScheduleComponentPresenter();
        }
    }
}
