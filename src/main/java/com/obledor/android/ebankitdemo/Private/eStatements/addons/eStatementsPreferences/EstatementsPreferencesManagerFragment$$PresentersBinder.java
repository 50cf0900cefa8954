/*
 * Tells the Moxy presenter framework which presenters EstatementsPreferencesManagerFragment needs.
 * It lists this fragment's own preferences presenter first and then the fields declared for
 * BaseTransactionManagerFragment. For each field, the framework creates the presenter through
 * providePresenter and writes it into the fragment through bind.
 */
package com.obledor.android.ebankitdemo.Private.eStatements.addons.eStatementsPreferences;

import com.obledor.android.addons.estatements.presenters.EBMKEStatementPreferencesPresenter;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionManagerFragment$$PresentersBinder;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class EstatementsPreferencesManagerFragment$$PresentersBinder extends PresenterBinder<EstatementsPreferencesManagerFragment> {

    @Override
    public List<PresenterField<? super EstatementsPreferencesManagerFragment>> getPresenterFields() {
        // The capacity of 1 is only a starting size. addAll grows the list when the base-class
        // fields are appended.
        List presenters = new ArrayList(1);

        presenters.add(new EstatementsPreferencesManagerFragment$$PresentersBinder.EbmkeStatementPreferencesPresenterBinder());
        BaseTransactionManagerFragment$$PresentersBinder binder = new BaseTransactionManagerFragment$$PresentersBinder();
        presenters.addAll(binder.getPresenterFields());
        return presenters;
    }

    public class EbmkeStatementPreferencesPresenterBinder extends PresenterField<EstatementsPreferencesManagerFragment> {
        public EbmkeStatementPreferencesPresenterBinder() {
            // Passes the target field name and the presenter class, with no presenter id.
            super("ebmkeStatementPreferencesPresenter", (String) null, EBMKEStatementPreferencesPresenter.class);
        }

        @Override
        public void bind(EstatementsPreferencesManagerFragment target, MvpPresenter presenter) {
            // The cast succeeds because providePresenter creates this same presenter class.
            target.ebmkeStatementPreferencesPresenter = (EBMKEStatementPreferencesPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(EstatementsPreferencesManagerFragment target) {
            // Creates a new presenter each time and does not use the target.
            return new EBMKEStatementPreferencesPresenter();
        }

    }
}
