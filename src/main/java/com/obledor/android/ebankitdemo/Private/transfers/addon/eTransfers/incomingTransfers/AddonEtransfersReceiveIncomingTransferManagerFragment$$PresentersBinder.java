/*
 * Binds the single @InjectPresenter field of the incoming e-transfer accept/decline manager
 * fragment for Moxy. getPresenterFields returns this class's own presenter field first, followed
 * by every field reported by the base transaction manager binder, so parent presenters are bound
 * too. Each PresenterField creates a new EtransfersIncomingTransfersPresenter and casts it into
 * the fragment's field.
 */
package com.obledor.android.ebankitdemo.Private.transfers.addon.eTransfers.incomingTransfers;

import com.obledor.android.addons.etransfers.presenters.etransfers.incomingTransfers.EtransfersIncomingTransfersPresenter;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionManagerFragment$$PresentersBinder;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class AddonEtransfersReceiveIncomingTransferManagerFragment$$PresentersBinder extends PresenterBinder<AddonEtransfersReceiveIncomingTransferManagerFragment> {
    @Override
    public List<PresenterField<? super AddonEtransfersReceiveIncomingTransferManagerFragment>> getPresenterFields() {
        List<PresenterField<? super AddonEtransfersReceiveIncomingTransferManagerFragment>> presenters = new ArrayList<>(1);
        presenters.add(new IncomingTransfersPresenterBinder());
        // Appending the parent binder's fields means presenters declared in
        // BaseTransactionManagerFragment are created and bound along with this one.
        presenters.addAll(new BaseTransactionManagerFragment$$PresentersBinder().getPresenterFields());
        return presenters;
    }

    public class IncomingTransfersPresenterBinder extends PresenterField<AddonEtransfersReceiveIncomingTransferManagerFragment> {
        public IncomingTransfersPresenterBinder() {
            // The first argument matches the fragment's field name, incomingTransfersPresenter,
            // which bind assigns below.
            super("incomingTransfersPresenter", null, EtransfersIncomingTransfersPresenter.class);
        }

        @Override
        public void bind(AddonEtransfersReceiveIncomingTransferManagerFragment target, MvpPresenter presenter) {
            // Writes straight to the package-private field, so that field must stay non-private
            // and keep this type.
            target.incomingTransfersPresenter = (EtransfersIncomingTransfersPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AddonEtransfersReceiveIncomingTransferManagerFragment delegateView) {
            // Each call returns a new presenter instance.
            return new EtransfersIncomingTransfersPresenter();
        }
    }
}
