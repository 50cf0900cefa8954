/*
 * Tells Moxy which presenter fields UtilityTopupManagerFragment has and how to fill them. There is
 * one entry for paymentsEntitiesPresenter and one for paymentsEntitiesOptionsPresenter, followed
 * by the entries of BaseTransactionManagerFragment. Each entry creates its presenter on request
 * and assigns it straight to the fragment's field, which is why those fields cannot be private.
 */
package com.obledor.android.ebankitdemo.Private.payments.utilityTopup;

import com.obledor.android.core.features.presenters.payments.PaymentsEntitiesOptionsPresenter;
import com.obledor.android.core.features.presenters.payments.PaymentsEntitiesPresenter;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionManagerFragment$$PresentersBinder;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

// Injected by Moxy
public class UtilityTopupManagerFragment$$PresentersBinder extends PresenterBinder<UtilityTopupManagerFragment> {
    @Override
    public List<PresenterField<? super UtilityTopupManagerFragment>> getPresenterFields() {
        // Capacity 2 is only the starting size; the list grows when the base-class entries are
        // appended.
        List<PresenterField<? super UtilityTopupManagerFragment>> presenters = new ArrayList<>(2);

        {
            //noinspection Convert2Diamond
            presenters.add(new PresenterField<UtilityTopupManagerFragment>(
                    "paymentsEntitiesPresenter",
                    null,
                    PaymentsEntitiesPresenter.class)
            {
                @Override
                public void bind(UtilityTopupManagerFragment target,
                                 MvpPresenter presenter)
                {
                    // Uses direct field access, so the fragment's field must stay visible to this
                    // package. The cast relies on receiving the presenter type this entry
                    // declares.
                    target.paymentsEntitiesPresenter = (PaymentsEntitiesPresenter) presenter;
                }


                @Override
                public MvpPresenter<?> providePresenter(UtilityTopupManagerFragment delegated)
                {
                    // Creates a new presenter with no arguments whenever one is requested for this
                    // field.
                    return new PaymentsEntitiesPresenter();
                }
            });
        }

        {
            //noinspection Convert2Diamond
            presenters.add(new PresenterField<UtilityTopupManagerFragment>(
                    "paymentsEntitiesOptionsPresenter",
                    null,
                    PaymentsEntitiesOptionsPresenter.class)
            {
                @Override
                public void bind(UtilityTopupManagerFragment target,
                                 MvpPresenter presenter)
                {
                    // Same pattern as above, for the options presenter.
                    target.paymentsEntitiesOptionsPresenter = (PaymentsEntitiesOptionsPresenter) presenter;
                }


                @Override
                public MvpPresenter<?> providePresenter(UtilityTopupManagerFragment delegated)
                {
                    return new PaymentsEntitiesOptionsPresenter();
                }
            });
        }

        // The base-class entries come after this class's own, so the base fragment's presenters
        // are bound as well.
        presenters.addAll(new BaseTransactionManagerFragment$$PresentersBinder().getPresenterFields());

        return presenters;
    }
}
