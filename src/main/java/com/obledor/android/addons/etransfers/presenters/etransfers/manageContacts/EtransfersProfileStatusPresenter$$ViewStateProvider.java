/*
 * Supplies the view state for the profile status presenter: each getViewState call returns a new
 * EtransfersProfileStatusView$$State, which Moxy uses as that presenter's view state.
 */
package com.obledor.android.addons.etransfers.presenters.etransfers.manageContacts;

import com.obledor.android.addons.etransfers.views.etransfers.manageContacts.EtransfersProfileStatusView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class EtransfersProfileStatusPresenter$$ViewStateProvider extends ViewStateProvider {
    public EtransfersProfileStatusPresenter$$ViewStateProvider() {
    }

    public MvpViewState<? extends MvpView> getViewState() {
        return new EtransfersProfileStatusView$$State();
    }
}
