/*
 * Lets Moxy populate OwnAccountTransferManagerFragment's presenters. The list starts with an entry
 * for ownAccountTransferPresenter and then takes every entry of BaseTransactionManagerFragment's
 * binder, so presenters of the base manager are covered as well. For each entry, providePresenter
 * builds the instance and bind assigns it to the target's field.
 */
package com.obledor.android.ebankitdemo.Private.transfers.ownAccountTransfer;

import com.obledor.android.core.features.presenters.transfer.ownAccount.OwnAccountTransferPresenter;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionManagerFragment$$PresentersBinder;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

// Injected by Moxy
public class OwnAccountTransferManagerFragment$$PresentersBinder extends PresenterBinder<OwnAccountTransferManagerFragment> {
    @Override
    public List<PresenterField<? super OwnAccountTransferManagerFragment>> getPresenterFields() {
        // The capacity is only a starting size; adding the base entries grows the list.
        List<PresenterField<? super OwnAccountTransferManagerFragment>> presenters = new ArrayList<>(1);

        {
            //noinspection Convert2Diamond
            presenters.add(new PresenterField<OwnAccountTransferManagerFragment>(
                    "ownAccountTransferPresenter",
                    null,
                    OwnAccountTransferPresenter.class)
            {
                @Override
                public void bind(OwnAccountTransferManagerFragment target,
                                 MvpPresenter presenter)
                {
                    // Direct field assignment from this class, so the field must stay accessible,
                    // not private.
                    target.ownAccountTransferPresenter = (OwnAccountTransferPresenter) presenter;
                }


                @Override
                public MvpPresenter<?> providePresenter(OwnAccountTransferManagerFragment delegated)
                {
                    // A new instance per call; the delegated fragment is not read.
                    return new OwnAccountTransferPresenter();
                }
            });
        }

        // Base entries follow this class's own one, so the subclass's presenter comes first.
        presenters.addAll(new BaseTransactionManagerFragment$$PresentersBinder().getPresenterFields());

        return presenters;
    }
}
