/*
 * Tells the Moxy presenter machinery how to supply presenters to the own-account transfer step 1
 * fragment. getPresenterFields lists one field for the fragment's schedule presenter and then
 * appends every field the base fragment's binder reports, so inherited presenters are bound too.
 * The field creates a fresh ScheduleComponentPresenter on request and writes the presenter it is
 * given into the fragment's getSchedulePresenter field.
 */
package com.obledor.android.ebankitdemo.Private.transfers.ownAccountTransfer.addons.transferFundsOwnAccounts;

import com.obledor.android.addons.defaults.presenters.ScheduleComponentPresenter;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment$$PresentersBinder;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class AddonTransferFundsOwnAccountsStep1Fragment$$PresentersBinder extends PresenterBinder<AddonTransferFundsOwnAccountsStep1Fragment> {
    @Override
    public List<PresenterField<? super AddonTransferFundsOwnAccountsStep1Fragment>> getPresenterFields() {
        List<PresenterField<? super AddonTransferFundsOwnAccountsStep1Fragment>> presenters = new ArrayList<PresenterField<? super AddonTransferFundsOwnAccountsStep1Fragment>>(1);

        presenters.add(new GetSchedulePresenterBinder());

        presenters.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
        return presenters;
    }

    public class GetSchedulePresenterBinder extends PresenterField<AddonTransferFundsOwnAccountsStep1Fragment> {


        public GetSchedulePresenterBinder() {
            // The first argument matches the name of the fragment field that bind writes to.
            super("getSchedulePresenter", null, ScheduleComponentPresenter.class);
        }

        @Override
        public void bind(AddonTransferFundsOwnAccountsStep1Fragment target, MvpPresenter presenter) {
            target.getSchedulePresenter = (ScheduleComponentPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AddonTransferFundsOwnAccountsStep1Fragment target) {
            return new ScheduleComponentPresenter();
        }
    }
}
