/*
 * Moxy uses this binder to supply presenters to the e-Transfer manage-profile fragment. It
 * declares one presenter field, named "manageProfilePresenter", which creates a new
 * ManageProfilePresenter and assigns it into the fragment. It then appends the fields from the
 * BaseTransactionManagerFragment binder, so the inherited presenters are bound as well.
 */
package com.obledor.android.ebankitdemo.Private.transfers.addon.eTransfers;

import com.obledor.android.addons.etransfers.presenters.etransfers.ManageProfilePresenter;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionManagerFragment$$PresentersBinder;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class EtransfersManageProfileManagerFragment$$PresentersBinder extends PresenterBinder<EtransfersManageProfileManagerFragment> {
    @Override
    public List<PresenterField<? super EtransfersManageProfileManagerFragment>> getPresenterFields() {
        List<PresenterField<? super EtransfersManageProfileManagerFragment>> presenters
                = new ArrayList<>((1));
        presenters.add(new ManageProfilePresenterBinder());
        presenters.addAll(new BaseTransactionManagerFragment$$PresentersBinder().getPresenterFields());
        return presenters;
    }

    public class ManageProfilePresenterBinder extends PresenterField<EtransfersManageProfileManagerFragment> {

        public ManageProfilePresenterBinder() {
            super("manageProfilePresenter", null, ManageProfilePresenter.class);
        }

        @Override
        public void bind(EtransfersManageProfileManagerFragment target,
                         MvpPresenter presenter) {
            // The cast holds because providePresenter below always creates a
            // ManageProfilePresenter for this field.
            target.manageProfilePresenter = (ManageProfilePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(EtransfersManageProfileManagerFragment target) {
            return new ManageProfilePresenter();
        }
    }
}
