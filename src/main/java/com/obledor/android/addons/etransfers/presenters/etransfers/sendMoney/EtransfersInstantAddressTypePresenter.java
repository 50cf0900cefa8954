/*
 * Loads instant-transfer address types for a Moxy view. getAddressType stores the caller's tag,
 * shows loading unless the model has a pending task for it, and starts the request on a new model
 * bound to this presenter. The two callbacks use the stored tag to decide on hiding loading before
 * handing the response or error to the view.
 */
package com.obledor.android.addons.etransfers.presenters.etransfers.sendMoney;

import com.obledor.android.addons.etransfers.customNetwork.etransfers.sendMoney.EtransfersInstantAddressTypeModel;
import com.obledor.android.addons.etransfers.response.etransfers.sendMoney.EtransfersInstantAddressTypeResponse;
import com.obledor.android.addons.etransfers.views.etransfers.sendMoney.EtransfersInstantAddressTypeView;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

public class EtransfersInstantAddressTypePresenter  extends BasePresenter<EtransfersInstantAddressTypeView> implements EtransfersInstantAddressTypeModel.EtransfersInstantAddressTypeListener {

    private EtransfersInstantAddressTypeModel etransfersInstantAddressTypeModel;
    /**
     * Lets the callbacks check pending tasks for the tag of the latest getAddressType call.
     */
    private Integer componentTag;

    /**
     * Takes the tag directly rather than from an input object, and stores it before the check so
     * the callbacks use the same value.
     */
    public void getAddressType(Integer componentTag){
        this.componentTag = componentTag;
        if(!EtransfersInstantAddressTypeModel.existPendingTasks(componentTag)){
            getViewState().showLoading();
        }
        etransfersInstantAddressTypeModel = new EtransfersInstantAddressTypeModel(this);
        etransfersInstantAddressTypeModel.getAddressType(componentTag);
    }

    @Override
    public void onEtransfersInstantAddressTypeSuccess(EtransfersInstantAddressTypeResponse etransfersInstantAddressTypeResponse) {
        if(!EtransfersInstantAddressTypeModel.existPendingTasks(componentTag)){
            getViewState().hideLoading();
        }
        getViewState().onEtransfersInstantAddressTypeSuccess(etransfersInstantAddressTypeResponse);

    }

    /**
     * The parameter ex holds the message string, which is forwarded to the view together with the
     * error.
     */
    @Override
    public void onEtransfersInstantAddressTypeFailed(String ex, ErrorObj error) {
        if(!EtransfersInstantAddressTypeModel.existPendingTasks(componentTag)){
            getViewState().hideLoading();
        }
        getViewState().onEtransfersInstantAddressTypeFailed(ex, error);
    }
}
