/*
 * Fetches the available export file types for an ExportFilesTypeView. getExportFilesType stores a
 * new ExportFilesTypeModel listening to this presenter, shows loading if the model has no pending
 * task for the tag, and asks for the types matching exportFileType. The model answers through
 * onExportFilesTypeGetSuccess or onExportFilesTypeGetFailed, each hiding loading only when
 * existPendingTasks reports none for componentTag before passing the result or error to the view.
 */
package com.obledor.android.addons.accounts.presenters;

import com.obledor.android.addons.accounts.model.ExportFilesTypeModel;
import com.obledor.android.addons.accounts.response.ExportFilesTypeResponse;
import com.obledor.android.addons.accounts.views.ExportFilesTypeView;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import retrofit2.Response;

public class ExportFilesTypePresenter extends BasePresenter<ExportFilesTypeView> implements ExportFilesTypeModel.ExportFilesTypeListener {
    private static final String TAG = ExportFilesTypePresenter.class.getSimpleName();
    private ExportFilesTypeModel exportFilesTypeModel;
    private Integer componentTag;

    public void getExportFilesType(int tag, Integer exportFileType) {
        exportFilesTypeModel = new ExportFilesTypeModel(this);
        componentTag=0;
        if(!ExportFilesTypeModel.existPendingTasks(tag)) {
            getViewState().showLoading();
        }
        // exportFileType is boxed, so it can be null and is forwarded to the model without a
        // check.
        exportFilesTypeModel.getExportFilesType(tag, false, null, exportFileType);
    }

    @Override
    public void onExportFilesTypeGetSuccess(Response<ExportFilesTypeResponse> exportFilesTypeResponse) {
        if(!ExportFilesTypeModel.existPendingTasks(componentTag)){
            getViewState().hideLoading();
        }

        // A null Response becomes a success with null data rather than a failure.
        if(exportFilesTypeResponse != null){
            getViewState().onExportFilesTypeSuccess(exportFilesTypeResponse.body());
        }
        else{
            getViewState().onExportFilesTypeSuccess(null);
        }
    }

    @Override
    public void onExportFilesTypeGetFailed(String responseMessage, ErrorObj errorObj) {
        if (!ExportFilesTypeModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onExportFilesTypeFailed(responseMessage, errorObj);
    }
}
