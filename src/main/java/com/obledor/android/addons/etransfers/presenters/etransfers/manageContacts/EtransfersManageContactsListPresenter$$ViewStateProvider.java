/*
 * Supplies the view state for the contacts-list presenter. Each getViewState call builds a new
 * EtransfersManageContactsListView$$State, and the presenter's calls to its view pass through that
 * object.
 */
package com.obledor.android.addons.etransfers.presenters.etransfers.manageContacts;

import com.obledor.android.addons.etransfers.views.etransfers.manageContacts.EtransfersManageContactsListView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class EtransfersManageContactsListPresenter$$ViewStateProvider extends ViewStateProvider {
    public EtransfersManageContactsListPresenter$$ViewStateProvider() {
    }

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new EtransfersManageContactsListView$$State();
    }
}
