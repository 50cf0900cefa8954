/*
 * Tells the Moxy library how to fill the fragment's four `@InjectPresenter` fields. Each inner
 * binder is a PresenterField that carries the field name, a null tag and the presenter class. Its
 * `bind` casts the presenter Moxy hands over and stores it in the matching fragment field, and its
 * `providePresenter` builds a fresh instance with a no-argument constructor. `getPresenterFields`
 * lists the four binders and then appends the fields from the `BaseFragment` binder, so presenters
 * declared by the base class are bound as well.
 */
package com.obledor.android.ebankitdemo.Private.transfers.addon.eTransfers.scheduleTransactions;

import com.obledor.android.addons.etransfers.presenters.etransfers.EBMKInteracETransfersGetStatusPresenter;
import com.obledor.android.addons.etransfers.presenters.etransfers.manageContacts.EtransfersManageContactsListPresenter;
import com.obledor.android.addons.etransfers.presenters.etransfers.scheduledTransactions.ScheduledTransactionsDetailPresenter;
import com.obledor.android.addons.etransfers.presenters.etransfers.scheduledTransactions.ScheduledTransactionsPresenter;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment$$PresentersBinder;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class ETransfersScheduleTransactionsStep1Fragment$$PresentersBinder extends moxy.PresenterBinder<ETransfersScheduleTransactionsStep1Fragment> {

    @Override
    public List<PresenterField<? super ETransfersScheduleTransactionsStep1Fragment>> getPresenterFields() {
        // The capacity of 4 covers only this class's binders; the base class entries added below
        // simply grow the list.
        List<PresenterField<? super ETransfersScheduleTransactionsStep1Fragment>> list = new ArrayList<>(4);
        PresenterField presenter0 = new PresenterBinder();
        list.add(presenter0);
        PresenterField presenterDetail1 = new PresenterDetailBinder();
        list.add(presenterDetail1);
        PresenterField statusPresenter2 = new StatusPresenterBinder();
        list.add(statusPresenter2);
        PresenterField etransfersManageContactsListPresenter3 = new EtransfersManageContactsListPresenterBinder();
        list.add(etransfersManageContactsListPresenter3);
        // The base class fields come after this class's own, so the list holds this class's four
        // binders followed by whatever the `BaseFragment` binder reports.
        list.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
        return list;
    }

    public class PresenterBinder extends PresenterField<ETransfersScheduleTransactionsStep1Fragment> {
        public PresenterBinder() {
            // The string must match the fragment field that `bind` assigns. The null tag and the
            // class are handed unchanged to the PresenterField constructor.
            super("presenter", null, ScheduledTransactionsPresenter.class);
        }

        @Override
        public void bind(ETransfersScheduleTransactionsStep1Fragment target, MvpPresenter presenter) {
            // The cast assumes Moxy passes back the presenter this binder's `providePresenter`
            // built; any other type throws ClassCastException here.
            target.presenter = (ScheduledTransactionsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ETransfersScheduleTransactionsStep1Fragment delegate) {
            // Every call returns a new presenter with no arguments, so nothing from the fragment
            // (`delegate`) reaches the presenter's construction.
            ScheduledTransactionsPresenter presenter = new ScheduledTransactionsPresenter();
            return presenter;
        }
    }

    public class PresenterDetailBinder extends PresenterField<ETransfersScheduleTransactionsStep1Fragment> {
        public PresenterDetailBinder() {
            super("presenterDetail", null, ScheduledTransactionsDetailPresenter.class);
        }

        @Override
        public void bind(ETransfersScheduleTransactionsStep1Fragment target, MvpPresenter presenter) {
            // Fills the field that the detail callbacks of the fragment depend on.
            target.presenterDetail = (ScheduledTransactionsDetailPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ETransfersScheduleTransactionsStep1Fragment delegate) {
            ScheduledTransactionsDetailPresenter presenter = new ScheduledTransactionsDetailPresenter();
            return presenter;
        }
    }

    public class StatusPresenterBinder extends PresenterField<ETransfersScheduleTransactionsStep1Fragment> {
        public StatusPresenterBinder() {
            super("statusPresenter", null, EBMKInteracETransfersGetStatusPresenter.class);
        }

        @Override
        public void bind(ETransfersScheduleTransactionsStep1Fragment target, MvpPresenter presenter) {
            // Fills the field the fragment uses to load the status filter options.
            target.statusPresenter = (EBMKInteracETransfersGetStatusPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ETransfersScheduleTransactionsStep1Fragment delegate) {
            EBMKInteracETransfersGetStatusPresenter presenter = new EBMKInteracETransfersGetStatusPresenter();
            return presenter;
        }
    }

    public class EtransfersManageContactsListPresenterBinder extends PresenterField<ETransfersScheduleTransactionsStep1Fragment> {
        public EtransfersManageContactsListPresenterBinder() {
            super("etransfersManageContactsListPresenter", null, EtransfersManageContactsListPresenter.class);
        }

        @Override
        public void bind(ETransfersScheduleTransactionsStep1Fragment target, MvpPresenter presenter) {
            // Fills the field the fragment uses to look up a contact before editing.
            target.etransfersManageContactsListPresenter = (EtransfersManageContactsListPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ETransfersScheduleTransactionsStep1Fragment delegate) {
            EtransfersManageContactsListPresenter presenter = new EtransfersManageContactsListPresenter();
            return presenter;
        }
    }

}
