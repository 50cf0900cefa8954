/*
 * Gives Moxy a new AccountsEnrollmentManageView$$State each time it asks for this presenter's view
 * state, the object that receives the presenter's getViewState() calls.
 */
package com.obledor.android.addons.accounts.presenters.accountsEnrollments;

import com.obledor.android.addons.accounts.views.accountEnrollments.AccountsEnrollmentManageView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class AccountsEnrollmentManagePresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new AccountsEnrollmentManageView$$State();
    }
}
