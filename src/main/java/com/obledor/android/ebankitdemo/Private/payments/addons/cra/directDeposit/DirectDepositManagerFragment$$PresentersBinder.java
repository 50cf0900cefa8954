/*
 * Supplies Moxy with the presenter fields of DirectDepositManagerFragment. Each of the two
 * anonymous PresenterField entries names a fragment field. When asked, it creates a new presenter
 * with no arguments taken from the fragment, and it writes the presenter Moxy hands back into that
 * field. The entries from BaseTransactionManagerFragment's own binder are appended last, so one
 * list covers this fragment's presenters and the inherited ones.
 */
package com.obledor.android.ebankitdemo.Private.payments.addons.cra.directDeposit;

import com.obledor.android.addons.crapayments.presenters.craPayments.EBMKCRADirectDepositPresenter;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionManagerFragment$$PresentersBinder;
import com.obledor.android.ebankitdemo.customNetwork.coreDate.CoreDatePresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

// Injected by Moxy
public class DirectDepositManagerFragment$$PresentersBinder extends PresenterBinder<DirectDepositManagerFragment> {
    @Override
    public List<PresenterField<? super DirectDepositManagerFragment>> getPresenterFields() {
        // The capacity of 2 fits this class's own two fields; the later addAll grows the list past
        // it.
        List<PresenterField<? super DirectDepositManagerFragment>> presenters = new ArrayList<>(2);

        {
            //noinspection Convert2Diamond
            presenters.add(new PresenterField<DirectDepositManagerFragment>(
                    "coreDatePresenter",
                    null,
                    CoreDatePresenter.class)
            {
                @Override
                public void bind(DirectDepositManagerFragment target,
                                 MvpPresenter presenter)
                {
                    // The cast holds only if Moxy passes back the CoreDatePresenter made by
                    // providePresenter below; a presenter of any other type would throw
                    // ClassCastException here.
                    target.coreDatePresenter = (CoreDatePresenter) presenter;
                }


                @Override
                public MvpPresenter<?> providePresenter(DirectDepositManagerFragment delegated)
                {
                    // The delegated fragment is ignored, so the presenter starts without any state
                    // from the fragment.
                    return new CoreDatePresenter();
                }
            });
        }

        {
            //noinspection Convert2Diamond
            presenters.add(new PresenterField<DirectDepositManagerFragment>(
                    "ebmkcraDirectDepositPresenter",
                    null,
                    EBMKCRADirectDepositPresenter.class)
            {
                @Override
                public void bind(DirectDepositManagerFragment target,
                                 MvpPresenter presenter)
                {
                    // Fills the field the fragment later uses for every direct deposit request.
                    target.ebmkcraDirectDepositPresenter = (EBMKCRADirectDepositPresenter) presenter;
                }


                @Override
                public MvpPresenter<?> providePresenter(DirectDepositManagerFragment delegated)
                {
                    return new EBMKCRADirectDepositPresenter();
                }
            });
        }

        // The base class fields are appended after this class's two entries.
        presenters.addAll(new BaseTransactionManagerFragment$$PresentersBinder().getPresenterFields());

        return presenters;
    }
}
