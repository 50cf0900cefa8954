/*
 * Loads the auto-deposit list through AutoDepositsModel and reports it to AutodepositsGetView.
 * Each request creates a new model with this presenter as listener, shows loading unless tasks are
 * pending for the input's tag, and fetches with no extra headers. The callbacks hide loading once
 * nothing is pending for that tag, then forward the response or the error.
 */
package com.obledor.android.addons.etransfers.presenters.autodeposits;

import com.obledor.android.addons.etransfers.customNetwork.autodeposits.AutoDepositsModel;
import com.obledor.android.addons.etransfers.request.autodeposits.EBMKInteracETransfersAutoDepositListInput;
import com.obledor.android.addons.etransfers.response.autodeposits.EBMKInteracETransfersAutoDepositListResponse;
import com.obledor.android.addons.etransfers.views.autodeposits.AutodepositsGetView;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

public class AutodepositsGetPresenter
    extends BasePresenter<AutodepositsGetView> implements AutoDepositsModel.AutoDepositsModelListener{

  private AutoDepositsModel autoDepositsModel;
  private Integer componentTag;
  public AutodepositsGetPresenter() {
  }

  @Override public void onGetAutoDepositListSuccess(EBMKInteracETransfersAutoDepositListResponse response) {
    if (!AutoDepositsModel.existPendingTasks(componentTag)) {
      getViewState().hideLoading();
    }
    getViewState().onAutodepositsGetSuccess(response);
  }

  /**
   * A failure still hides loading only when no task remains for the tag, and the text and error
   * object go to the view unchanged.
   */
  @Override public void onGetAutoDepositListFailed(String text, ErrorObj errorObj) {
    if (!AutoDepositsModel.existPendingTasks(componentTag)) {
      getViewState().hideLoading();
    }
    getViewState().onAutodepositsGetFailed(text, errorObj);
  }

  /**
   * Delegates with a default-constructed input, whose component tag then replaces the zero set
   * here.
   */
  public void getAutodepositList() {
    this.componentTag = 0;
    autoDepositsModel = new AutoDepositsModel(this);
    getAutodepositList(new EBMKInteracETransfersAutoDepositListInput());
  }

  /**
   * The tag comes from the input, so both the pending-task check here and the later callback
   * checks use that tag.
   */
  public void getAutodepositList(EBMKInteracETransfersAutoDepositListInput input) {
    this.componentTag = input.getComponentTag();
    autoDepositsModel = new AutoDepositsModel(this);

    if (!AutoDepositsModel.existPendingTasks(componentTag)) {
      getViewState().showLoading();
    }

    autoDepositsModel.getAutoDepositsList(componentTag, false, null, input);

    }

}
