/*
 * Presenter that sends one e-Transfer status request and passes the outcome to its view.
 * buildRequestFromInput records the input's component tag and copies four input fields into a
 * request. It shows loading only if no tasks are already pending for that tag, then hands the
 * request to a new model with this presenter as listener. The model answers through the success or
 * failure callback. Each callback hides loading only when no tasks remain for the tag, then
 * forwards the response or error to the view.
 */
package com.obledor.android.addons.etransfers.presenters.etransfers;

import com.obledor.android.addons.etransfers.customNetwork.etransfers.pendingTransactions.EBMKInteracETransfersGetStatusModel;
import com.obledor.android.addons.etransfers.request.etransfers.EBMKInteracETransfersGetStatusInput;
import com.obledor.android.addons.etransfers.request.etransfers.EBMKInteracETransfersGetStatusRequest;
import com.obledor.android.addons.etransfers.response.etransfers.EBMKInteracETransfersGetStatusResponse;
import com.obledor.android.addons.etransfers.views.EBMKInteracETransfersGetStatusView;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

public class EBMKInteracETransfersGetStatusPresenter extends BasePresenter<EBMKInteracETransfersGetStatusView> implements EBMKInteracETransfersGetStatusModel.EBMKInteracETransfersGetStatusListener {

	private EBMKInteracETransfersGetStatusModel ebmkInteracETransfersGetStatusModel;
	/**
	 * Tag of the latest request; both callbacks test pending tasks against it, so a second call
	 * replaces the tag the callbacks check.
	 */
	private Integer componentTag;

	public EBMKInteracETransfersGetStatusPresenter() {
	}

	public void buildRequestFromInput(EBMKInteracETransfersGetStatusInput ebmkInteracETransfersGetStatusInput) {
		componentTag = ebmkInteracETransfersGetStatusInput.getComponentTag();
		EBMKInteracETransfersGetStatusRequest ebmkInteracETransfersGetStatusRequest = new EBMKInteracETransfersGetStatusRequest(ebmkInteracETransfersGetStatusInput.getExtendedProperties(),
				ebmkInteracETransfersGetStatusInput.getFilters(),
				ebmkInteracETransfersGetStatusInput.getTransactionId(),
				ebmkInteracETransfersGetStatusInput.getCustomerId());
		// Checked before the new request is issued, so only a request with no earlier pending task
		// for this tag shows the spinner.
		if(!EBMKInteracETransfersGetStatusModel.existPendingTasks(componentTag)) {
			getViewState().showLoading();
		}
		ebmkInteracETransfersGetStatusModel = new EBMKInteracETransfersGetStatusModel(this);
		ebmkInteracETransfersGetStatusModel.getEtransfersRenotifyPending(componentTag, ebmkInteracETransfersGetStatusRequest);
	}


	@Override
	public void onEBMKInteracETransfersGetStatusSucess(EBMKInteracETransfersGetStatusResponse ebmkInteracETransfersGetStatusResponse) {
		if(!EBMKInteracETransfersGetStatusModel.existPendingTasks(componentTag)){
			getViewState().hideLoading();
		}
		getViewState().onETransfersGetStatusSuccess(ebmkInteracETransfersGetStatusResponse);
	}

	@Override
	public void onEBMKInteracETransfersGetStatusFailed(String errorMessage, ErrorObj error) {
		if(!EBMKInteracETransfersGetStatusModel.existPendingTasks(componentTag)){
			getViewState().hideLoading();
		}
		getViewState().onETransfersGetStatusFailed(errorMessage, error);
	}

}
