/*
 * Supplies the view state for the add-contact presenter. Each getViewState call builds a new
 * ManageContactView$$State, and the presenter's calls to its view go through that object.
 */
package com.obledor.android.addons.etransfers.presenters.etransfers.manageContacts;

import com.obledor.android.addons.etransfers.views.etransfers.manageContacts.ManageContactView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class EtransfersManageContactPresenter$$ViewStateProvider extends ViewStateProvider {
    public EtransfersManageContactPresenter$$ViewStateProvider() {
    }

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ManageContactView$$State();
    }
}
