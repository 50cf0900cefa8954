package com.obledor.android.addons.etransfers.request.etransfers.incomingTransfers;

import com.obledor.android.core.model.network.request.generic.RequestObject;

/**
 * Request body for authorizing an incoming e-Transfer; it carries only the extended properties.
 */
public class EBMKEtransfersIncomingTransferAuthorizeRequest extends RequestObject {

}
