/*
 * Moxy presenter binder for the list manager fragment. It describes the one presenter field this
 * class declares and then appends the fields described by the parent class's binder, so the
 * library creates and injects presenters for the whole class hierarchy. The inner field binder
 * builds a new IssuedChequesListPresenter and assigns it to the fragment's field.
 */
package com.obledor.android.ebankitdemo.Private.cheques.addons.issuedCheques.manageIssuedCheque;

import com.obledor.android.addons.cheques.presenters.issuedCheques.IssuedChequesListPresenter;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionManagerFragment;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionManagerFragment$$PresentersBinder;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class AddonIssuedChequesListManagerFragment$$PresentersBinder extends PresenterBinder<AddonIssuedChequesListManagerFragment> {
    public AddonIssuedChequesListManagerFragment$$PresentersBinder() {
    }

    public List<PresenterField<? super AddonIssuedChequesListManagerFragment>> getPresenterFields() {
        List<PresenterField<? super AddonIssuedChequesListManagerFragment>> presenters = new ArrayList(1);
        presenters.add(new AddonIssuedChequesListManagerFragment$$PresentersBinder.IssuedChequesListPresenterBinder());
        // Parent fields are added after this class's own field, so the returned list starts with
        // the issued-cheques presenter.
        List<PresenterField<? super BaseTransactionManagerFragment>> superPresenters = (new BaseTransactionManagerFragment$$PresentersBinder()).getPresenterFields();
        presenters.addAll(superPresenters);
        return presenters;
    }

    public class IssuedChequesListPresenterBinder extends PresenterField<AddonIssuedChequesListManagerFragment> {
        public IssuedChequesListPresenterBinder() {
            super("issuedChequesListPresenter", null, IssuedChequesListPresenter.class);
        }

        public void bind(AddonIssuedChequesListManagerFragment target, MvpPresenter presenter) {
            // Writes straight into the fragment's field, which is why that field has package
            // visibility rather than private.
            target.issuedChequesListPresenter = (IssuedChequesListPresenter)presenter;
        }

        public MvpPresenter<?> providePresenter(AddonIssuedChequesListManagerFragment delegated) {
            // A new presenter is created each time the library asks for one; no state is passed
            // from the fragment.
            IssuedChequesListPresenter presenter = new IssuedChequesListPresenter();
            return presenter;
        }
    }
}
