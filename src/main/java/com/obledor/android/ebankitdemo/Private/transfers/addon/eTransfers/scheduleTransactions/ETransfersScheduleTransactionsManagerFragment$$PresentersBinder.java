/*
 * Gives Moxy the presenter fields of the schedule-transactions manager fragment, so Moxy can
 * create each presenter and store it in the fragment's matching field. Each nested descriptor
 * passes a tag and a presenter class to its superclass. Its providePresenter builds a new
 * instance, and its bind casts the presenter and assigns it to the fragment. The parent binder's
 * fields are appended after this fragment's own two, so the inherited presenters are wired through
 * the same list.
 */
package com.obledor.android.ebankitdemo.Private.transfers.addon.eTransfers.scheduleTransactions;

import com.obledor.android.addons.etransfers.presenters.etransfers.manageContacts.EtransfersManageContactsListPresenter;
import com.obledor.android.addons.etransfers.presenters.etransfers.scheduledTransactions.ScheduledTransactionsDeletePresenter;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionManagerFragment$$PresentersBinder;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class ETransfersScheduleTransactionsManagerFragment$$PresentersBinder extends PresenterBinder<ETransfersScheduleTransactionsManagerFragment> {

    @Override
    public List<PresenterField<? super ETransfersScheduleTransactionsManagerFragment>> getPresenterFields() {
        // The capacity of 2 only sizes the list for this class's own fields; addAll below grows it
        // to hold the parent's fields as well.
        List<PresenterField<? super ETransfersScheduleTransactionsManagerFragment>> list = new ArrayList<>(2);

        list.add(new EtransfersManageContactsListPresenterBinder());
        list.add(new DeletePresenterBinder());
        // The parent manager's presenter fields come after the two declared here, so they are
        // bound as well as the ones in this file.
        list.addAll(new BaseTransactionManagerFragment$$PresentersBinder().getPresenterFields());
        return list;
    }

    public class EtransfersManageContactsListPresenterBinder extends PresenterField<ETransfersScheduleTransactionsManagerFragment> {
        public EtransfersManageContactsListPresenterBinder() {
            // The tag string matches the name of the fragment field that bind writes to.
            super("etransfersManageContactsListPresenter", null, EtransfersManageContactsListPresenter.class);
        }

        @Override
        public void bind(ETransfersScheduleTransactionsManagerFragment target, MvpPresenter presenter) {
            // This cast holds because the presenter is built for the class given to super in the
            // constructor.
            target.etransfersManageContactsListPresenter = (EtransfersManageContactsListPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ETransfersScheduleTransactionsManagerFragment delegate) {
            // Builds a new presenter without reading anything from the fragment.
            return new EtransfersManageContactsListPresenter();
        }
    }

    public class DeletePresenterBinder extends PresenterField<ETransfersScheduleTransactionsManagerFragment> {
        public DeletePresenterBinder() {
            // The tag matches the fragment's deletePresenter field, which bind below assigns.
            super("deletePresenter", null, ScheduledTransactionsDeletePresenter.class);
        }

        @Override
        public void bind(ETransfersScheduleTransactionsManagerFragment target, MvpPresenter presenter) {
            target.deletePresenter = (ScheduledTransactionsDeletePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ETransfersScheduleTransactionsManagerFragment delegate) {
            return new ScheduledTransactionsDeletePresenter();
        }
    }
}
