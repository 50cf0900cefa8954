/*
 * Gives Moxy a new AccountEnrollmentListView$$State as the view state for
 * AccountEnrollmentListPresenter, which passes on its view commands.
 */
package com.obledor.android.addons.accounts.presenters.accountsEnrollments;

import com.obledor.android.addons.accounts.views.accountEnrollments.AccountEnrollmentListView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class AccountEnrollmentListPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new AccountEnrollmentListView$$State();
    }

}
