/*
 * Wires the workflow presenter that every transaction manager shares into
 * transactionWorkflowPresenter, then appends the base fragment's entries. Because each concrete
 * manager's binder builds on this list, the workflow presenter is bound whichever manager is
 * shown.
 */
package com.obledor.android.ebankitdemo.Private.transactions;

import com.obledor.android.core.features.presenters.transactionWorkflow.TransactionWorkflowPresenter;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment$$PresentersBinder;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

/**
 * Moxy binder of BaseTransactionManagerFragment: creates its transactionWorkflowPresenter. The
 * binders of the managers add these fields to theirs.
 */
public class BaseTransactionManagerFragment$$PresentersBinder extends PresenterBinder<BaseTransactionManagerFragment> {

    public class TransactionWorkflowPresenterBinder extends PresenterField<BaseTransactionManagerFragment> {
        public TransactionWorkflowPresenterBinder() {
            // The first argument must match the field's name in BaseTransactionManagerFragment;
            // the tag is null.
            super("transactionWorkflowPresenter", null, TransactionWorkflowPresenter.class);
        }

        @Override
        public void bind(BaseTransactionManagerFragment target, MvpPresenter presenter) {
            // Assigns the presenter that moxy supplies to the manager's field.
            target.transactionWorkflowPresenter = (TransactionWorkflowPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(BaseTransactionManagerFragment target) {
            // A new presenter on each call; the manager hears its replies through
            // TransactionWorkflowView.
            return new TransactionWorkflowPresenter();
        }
    }

    @Override
    public List<PresenterField<? super BaseTransactionManagerFragment>> getPresenterFields() {
        List<PresenterField<? super BaseTransactionManagerFragment>> presenters = new ArrayList<>(1);
        // The workflow presenter comes first, followed by the base fragment's entries.
        presenters.add(new TransactionWorkflowPresenterBinder());
        presenters.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
        return presenters;
    }
}
