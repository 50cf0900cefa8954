/*
 * Tells moxy how to create the ConfigurablePaymentsPresenter of
 * ConfigurablePaymentsManagerFragment and store it in the fragment's field. All presenter fields
 * of BaseTransactionManagerFragment follow it, so the base class's presenters are bound on the
 * same fragment.
 */
package com.obledor.android.ebankitdemo.Private.payments.configurablePayments;

import com.obledor.android.core.features.presenters.payments.configurablePayments.ConfigurablePaymentsPresenter;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionManagerFragment$$PresentersBinder;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

// Injected by Moxy
public class ConfigurablePaymentsManagerFragment$$PresentersBinder extends PresenterBinder<ConfigurablePaymentsManagerFragment> {
    @Override
    public List<PresenterField<? super ConfigurablePaymentsManagerFragment>> getPresenterFields() {
        List<PresenterField<? super ConfigurablePaymentsManagerFragment>> presenters = new ArrayList<>(1);

        {
            //noinspection Convert2Diamond
            presenters.add(new PresenterField<ConfigurablePaymentsManagerFragment>(
                    "configurablePaymentsPresenter",
                    null,
                    ConfigurablePaymentsPresenter.class)
            {
                @Override
                public void bind(ConfigurablePaymentsManagerFragment target,
                                 MvpPresenter presenter)
                {
                    target.configurablePaymentsPresenter = (ConfigurablePaymentsPresenter) presenter;
                }


                @Override
                public MvpPresenter<?> providePresenter(ConfigurablePaymentsManagerFragment delegated)
                {
                    // A new raw presenter on each call; the fragment passed in is not used.
                    return new ConfigurablePaymentsPresenter();
                }
            });
        }

        // Appended after the fragment's own field, with the base list rebuilt on every call.
        presenters.addAll(new BaseTransactionManagerFragment$$PresentersBinder().getPresenterFields());

        return presenters;
    }
}
