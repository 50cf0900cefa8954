/*
 * Tells the presenter library which presenters ForgetDataManagerFragment holds and how to create
 * and attach each one. getPresenterFields returns one descriptor for each of the fragment's own
 * two presenters, then adds the descriptors from BaseTransactionManagerFragment so that inherited
 * presenter fields are filled too. For each descriptor, the library asks providePresenter for an
 * instance and calls bind to store it in the matching fragment field.
 */
package com.obledor.android.ebankitdemo.Private.personalData.deleteData;

import com.obledor.android.core.features.presenters.forgetData.GetReasonsPresenter;
import com.obledor.android.core.features.presenters.forgetData.SendToWorkflowPresenter;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionManagerFragment$$PresentersBinder;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class ForgetDataManagerFragment$$PresentersBinder extends PresenterBinder<ForgetDataManagerFragment> {
    @Override
    public List<PresenterField<? super ForgetDataManagerFragment>> getPresenterFields() {
        // The capacity of 2 covers only this class's own presenters; the list grows when the
        // parent class's descriptors are added.
        List<PresenterField<? super ForgetDataManagerFragment>> presenters = new ArrayList<PresenterField<? super ForgetDataManagerFragment>>(2);
        presenters.add(new SendToWorkflowPresenterBinder());
        presenters.add(new GetReasonsPresenterBinder());
        // Without this line, the presenters declared in the parent class would never be created or
        // assigned.
        presenters.addAll(new BaseTransactionManagerFragment$$PresentersBinder().getPresenterFields());
        return presenters;
    }



    public class SendToWorkflowPresenterBinder extends PresenterField<ForgetDataManagerFragment> {
        public SendToWorkflowPresenterBinder() {
            // Identifies the descriptor by the field name and the presenter class it supplies.
            super("sendToWorkflowPresenter",null, SendToWorkflowPresenter.class);
        }

        @Override
        public void bind(ForgetDataManagerFragment target, MvpPresenter presenter) {
            // Writes straight into the fragment's field, so that field must stay accessible from
            // this package and keep this type.
            target.sendToWorkflowPresenter = (SendToWorkflowPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ForgetDataManagerFragment delegateProvider) {
            // Returns a fresh presenter each time the library asks; the library decides when to
            // reuse one.
            return new SendToWorkflowPresenter<>();
        }
    }

    public class GetReasonsPresenterBinder extends PresenterField<ForgetDataManagerFragment> {
        public GetReasonsPresenterBinder() {
            super("getReasonsPresenter",null, GetReasonsPresenter.class);
        }

        @Override
        public void bind(ForgetDataManagerFragment target, MvpPresenter presenter) {
            // Assigns the presenter that the fragment uses to fetch deletion reasons.
            target.getReasonsPresenter = (GetReasonsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ForgetDataManagerFragment delegateProvider) {
            return new GetReasonsPresenter<>();
        }
    }
}
