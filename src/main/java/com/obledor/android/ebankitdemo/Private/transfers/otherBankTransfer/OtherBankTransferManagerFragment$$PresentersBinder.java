/*
 * Tells Moxy how to fill OtherBankTransferManagerFragment's presenter fields. getPresenterFields
 * returns one entry for its own OtherBankTransferPresenter and then appends every entry of the
 * base manager's binder, so presenters declared on the base manager are bound too. Each entry
 * builds its presenter in providePresenter and stores it on the target in bind.
 */
package com.obledor.android.ebankitdemo.Private.transfers.otherBankTransfer;

import com.obledor.android.core.features.presenters.transfer.otherBank.OtherBankTransferPresenter;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionManagerFragment$$PresentersBinder;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

// Injected by Moxy
public class OtherBankTransferManagerFragment$$PresentersBinder extends PresenterBinder<OtherBankTransferManagerFragment> {
    @Override
    public List<PresenterField<? super OtherBankTransferManagerFragment>> getPresenterFields() {
        // The capacity is only the start size; the list grows when the base entries are added.
        List<PresenterField<? super OtherBankTransferManagerFragment>> presenters = new ArrayList<>(1);

        {
            //noinspection Convert2Diamond
            presenters.add(new PresenterField<OtherBankTransferManagerFragment>(
                    "otherBankTransferPresenter",
                    null,
                    OtherBankTransferPresenter.class)
            {
                @Override
                public void bind(OtherBankTransferManagerFragment target,
                                 MvpPresenter presenter)
                {
                    // Writes the field directly from this class, so otherBankTransferPresenter
                    // cannot be private.
                    target.otherBankTransferPresenter = (OtherBankTransferPresenter) presenter;
                }


                @Override
                public MvpPresenter<?> providePresenter(OtherBankTransferManagerFragment delegated)
                {
                    // A new presenter on each call; the fragment passed in is not read.
                    return new OtherBankTransferPresenter();
                }
            });
        }

        // The base entries come after this class's own one.
        presenters.addAll(new BaseTransactionManagerFragment$$PresentersBinder().getPresenterFields());

        return presenters;
    }
}
