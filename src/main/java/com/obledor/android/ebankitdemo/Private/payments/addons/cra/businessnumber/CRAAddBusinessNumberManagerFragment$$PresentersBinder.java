/*
 * Tells the Moxy MVP library how to create and inject presenters into the add-business-number
 * manager fragment. getPresenterFields lists this fragment's own presenter field first, then every
 * field reported by the base transaction manager's binder, so presenters declared higher in the
 * hierarchy are injected as well. For each field, Moxy calls providePresenter to build an instance
 * and bind to store it.
 */
package com.obledor.android.ebankitdemo.Private.payments.addons.cra.businessnumber;

import com.obledor.android.addons.crapayments.presenters.businessNumber.CRAAddBusinessNumberPresenter;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionManagerFragment$$PresentersBinder;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class CRAAddBusinessNumberManagerFragment$$PresentersBinder extends moxy.PresenterBinder<CRAAddBusinessNumberManagerFragment> {
    @Override
    public List<PresenterField<? super CRAAddBusinessNumberManagerFragment>> getPresenterFields() {
        List<PresenterField<? super CRAAddBusinessNumberManagerFragment>> presenterFields = new ArrayList<>(
                1);
        presenterFields.add(new PresenterBinder());
        presenterFields.addAll(new BaseTransactionManagerFragment$$PresentersBinder().getPresenterFields());
        return presenterFields;
    }

    public class PresenterBinder extends PresenterField<CRAAddBusinessNumberManagerFragment> {
        public PresenterBinder() {
            // Registers the field under the tag "presenter" with no presenter type argument, bound
            // to CRAAddBusinessNumberPresenter.
            super("presenter", null, CRAAddBusinessNumberPresenter.class);
        }

        @Override
        public void bind(CRAAddBusinessNumberManagerFragment target, MvpPresenter presenter) {
            // Assigns the fragment's field directly, so that field must stay visible to this
            // package.
            target.presenter = (CRAAddBusinessNumberPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(CRAAddBusinessNumberManagerFragment target) {
            return new CRAAddBusinessNumberPresenter();
        }
    }
}
