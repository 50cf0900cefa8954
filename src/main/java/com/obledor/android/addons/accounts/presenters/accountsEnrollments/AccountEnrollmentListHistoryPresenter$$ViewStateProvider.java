/*
 * Gives Moxy a new AccountEnrollmentHistoryListView$$State as the view state for
 * AccountEnrollmentListHistoryPresenter, so that presenter's view commands go through this state
 * object.
 */
package com.obledor.android.addons.accounts.presenters.accountsEnrollments;

import com.obledor.android.addons.accounts.views.accountEnrollments.AccountEnrollmentHistoryListView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class AccountEnrollmentListHistoryPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new AccountEnrollmentHistoryListView$$State();
    }

}
