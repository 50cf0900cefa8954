/*
 * Gives Moxy the view state for the relationship-to-beneficiary list presenter. Each call to
 * getViewState builds a new EBMKWiresGetRelationshipToBeneficiaryListView$$State.
 */
package com.obledor.android.addons.wires.presenters;

import com.obledor.android.addons.wires.views.EBMKWiresGetRelationshipToBeneficiaryListView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class EBMKWiresGetRelationshipToBeneficiaryListPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new EBMKWiresGetRelationshipToBeneficiaryListView$$State();
    }
}
