/*
 * Supplies Moxy with the view state for the e-transfer document types presenter; each getViewState
 * call builds a fresh EBMKInteracETransfersDocumentTypesView$$State instance.
 */
package com.obledor.android.addons.defaults.presenters;

import com.obledor.android.addons.defaults.views.EBMKInteracETransfersDocumentTypesView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class EBMKInteracETransfersDocumentTypesPresenter$$ViewStateProvider extends ViewStateProvider {
   @Override
   public MvpViewState<? extends MvpView> getViewState() {
         return new EBMKInteracETransfersDocumentTypesView$$State();
         }

      }
