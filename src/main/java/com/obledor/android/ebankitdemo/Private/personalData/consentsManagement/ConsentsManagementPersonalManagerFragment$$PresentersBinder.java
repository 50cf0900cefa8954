/*
 * Gives moxy the presenter fields of ConsentsManagementPersonalManagerFragment: one
 * UserConsentsPresenter, followed by the fields of BaseFragment. moxy calls providePresenter to
 * create each presenter. It then calls bind to write that presenter straight into the fragment's
 * field.
 */
package com.obledor.android.ebankitdemo.Private.personalData.consentsManagement;

import com.obledor.android.core.features.presenters.consents.UserConsentsPresenter;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment$$PresentersBinder;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

/**
 * Lets moxy create the presenters of ConsentsManagementPersonalManagerFragment and inject them, followed by those of its base
 * class.
 */
public class ConsentsManagementPersonalManagerFragment$$PresentersBinder extends PresenterBinder<ConsentsManagementPersonalManagerFragment> {

    @Override
    public List<PresenterField<? super ConsentsManagementPersonalManagerFragment>> getPresenterFields() {
        // Capacity 1 counts only this class's own field; the base class's fields appended after it
        // grow the list.
        List<PresenterField<? super ConsentsManagementPersonalManagerFragment>> presenters = new ArrayList<>(1);
        presenters.add(new UserConsentsPresenterBinder());
        // Appending the base binder's fields means the presenters declared in BaseFragment are
        // injected too.
        presenters.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
        return presenters;
    }

    public class UserConsentsPresenterBinder extends PresenterField<ConsentsManagementPersonalManagerFragment> {
        public UserConsentsPresenterBinder() {
            // The tag is the fragment's field name, tying this entry to userConsentsPresenter.
            super("userConsentsPresenter", null, UserConsentsPresenter.class);
        }

        @Override
        public void bind(ConsentsManagementPersonalManagerFragment target, MvpPresenter presenter) {
            // The field is assigned directly, so it can't be private and this binder must stay in
            // the fragment's package.
            target.userConsentsPresenter = (UserConsentsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ConsentsManagementPersonalManagerFragment target) {
            // A new presenter is created each time moxy asks for one.
            return new UserConsentsPresenter<>();
        }
    }
}
