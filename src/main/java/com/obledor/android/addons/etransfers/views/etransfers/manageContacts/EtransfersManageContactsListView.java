/*
 * Lists the callbacks the contacts-list presenter can send to its screen. They come in success and
 * failure pairs for fetching the profile, fetching contacts, deleting a contact and fetching a
 * contact's detail. Every method is marked one-execution, so each result is delivered once and not
 * replayed on re-attach. The loading calls come from BaseView.
 */
package com.obledor.android.addons.etransfers.views.etransfers.manageContacts;

import com.obledor.android.addons.etransfers.response.etransfers.EBMKInteracETransfersGetProfile;
import com.obledor.android.addons.etransfers.response.etransfers.manageContacts.EBMKInteracETransfersDeleteContact;
import com.obledor.android.addons.etransfers.response.etransfers.manageContacts.EBMKInteracETransfersDetailContact;
import com.obledor.android.addons.etransfers.response.etransfers.manageContacts.EBMKInteracETransfersGetContacts;
import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface EtransfersManageContactsListView extends BaseView {

    /**
     * Failure callbacks take a display message and an ErrorObj; success callbacks take the
     * matching response object.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void onGetProfileSuccess(EBMKInteracETransfersGetProfile response);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void onGetProfileFailed(String errorMessage, ErrorObj error);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void onGetEtransferContactsSuccess(EBMKInteracETransfersGetContacts ebmkInteracETransfersGetContacts);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void onGetEtransferContactsFailed(String errorMessage, ErrorObj error);

    /**
     * Delete results are delivered once like the others, so a screen that re-attaches sees no
     * stale delete confirmation.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void onDeleteEtransferContactSuccess(EBMKInteracETransfersDeleteContact ebmkInteracETransfersDeleteContact);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void onDeleteEtransferContactFailed(String errorMessage, ErrorObj error);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void onGetEtransferContactsDetailSuccess(EBMKInteracETransfersDetailContact interacETransfersDetailContact);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void onGetEtransferContactsDetailFailed(String errorMessage, ErrorObj error);

}
