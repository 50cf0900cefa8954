/*
 * Fetches the details of one auto-deposit through AutoDepositDetailsModel and passes the result to
 * AutodepositDetailView. getAutodepositDetail creates a new model with this presenter as listener,
 * shows loading unless tasks are pending, and submits a request built from the input. The two
 * callbacks hide loading once no tasks remain for the stored componentTag, then forward the
 * outcome.
 */
package com.obledor.android.addons.etransfers.presenters.autodeposits;

import com.obledor.android.addons.etransfers.customNetwork.autodeposits.AutoDepositDetailsModel;
import com.obledor.android.addons.etransfers.request.autodeposits.EBMKInteracETransfersDetailAutoDepositInput;
import com.obledor.android.addons.etransfers.request.autodeposits.EBMKInteracETransfersDetailAutoDepositRequest;
import com.obledor.android.addons.etransfers.response.autodeposits.EBMKInteracETransfersDetailAutoDepositResponse;
import com.obledor.android.addons.etransfers.views.autodeposits.AutodepositDetailView;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

public class AutoDepositsDetailPresenter
    extends BasePresenter<AutodepositDetailView>
    implements AutoDepositDetailsModel.AutoDepostiDetailsModelListener {

  /**
   * Replaced with a new instance on every getAutodepositDetail call.
   */
  private AutoDepositDetailsModel autoDepositsModel;
  private Integer componentTag;

  public AutoDepositsDetailPresenter() {
  }

  /**
   * The view receives only the DetailResult, and loading stays visible while other tasks are still
   * pending.
   */
  @Override public void onAutoDepostiDetailsSuccess(
      EBMKInteracETransfersDetailAutoDepositResponse.DetailResult result) {
    if (!AutoDepositDetailsModel.existPendingTasks(componentTag)) {
      getViewState().hideLoading();
    }
    getViewState().onAutoDepostiDetailsSuccess(result);
  }

  @Override public void onAutoDepostiDetailsFailed(String text, ErrorObj errorObj) {
    if (!AutoDepositDetailsModel.existPendingTasks(componentTag)) {
      getViewState().hideLoading();
    }
    getViewState().onAutoDepostiDetailsFailed(text, errorObj);
  }

  public void getAutodepositDetail(int componentTag,EBMKInteracETransfersDetailAutoDepositInput pInput) {
    this.componentTag = 0;
    autoDepositsModel = new AutoDepositDetailsModel(this);

    if (!AutoDepositDetailsModel.existPendingTasks(componentTag)) {
      getViewState().showLoading();
    }

    // The six input fields map by position onto the request constructor, so their order must match
    // it.
    EBMKInteracETransfersDetailAutoDepositRequest request = new EBMKInteracETransfersDetailAutoDepositRequest(
        pInput.getExtendedProperties(),
        pInput.getCustomermetadata(),
        pInput.getCustomerid(),
        pInput.getTransactionid(),
        pInput.getEntityid(),
        pInput.getAutodepositid()
    );

    // A detail lookup sends no extra headers.
    autoDepositsModel.getAutodepositDetails(componentTag, false, null, request);

  }

}
