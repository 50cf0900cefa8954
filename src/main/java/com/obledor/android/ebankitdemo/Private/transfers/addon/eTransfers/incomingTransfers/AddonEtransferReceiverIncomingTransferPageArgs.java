/*
 * Immutable Serializable carrier: all four values are fixed in the constructor and only read back,
 * so it can travel as page arguments. Java serialization writes the transfer item too, so that
 * object must be serializable for the arguments to serialize. The entity name and id are whatever
 * the caller chose and may be null.
 */
package com.obledor.android.ebankitdemo.Private.transfers.addon.eTransfers.incomingTransfers;

import com.obledor.android.addons.etransfers.response.etransfers.incomingTransfers.EBMKEtransfersIncomingTransferReceive;

import java.io.Serializable;

/**
 * What the accept or decline flow of an incoming transfer needs: the mode, the transfer received
 * and, for corporate users, the entity chosen.
 */
public class AddonEtransferReceiverIncomingTransferPageArgs implements Serializable {

    /**
     * True opens the accept flow, false the decline flow.
     */
    private final boolean acceptMode;
    private final EBMKEtransfersIncomingTransferReceive incomingTransferItem;
    private final String entityName;
    private final String entityId;

    public AddonEtransferReceiverIncomingTransferPageArgs(boolean acceptMode, EBMKEtransfersIncomingTransferReceive incomingTransferItem,
                                                          String entityName, String entityId) {
        this.acceptMode = acceptMode;
        this.incomingTransferItem = incomingTransferItem;
        this.entityName = entityName;
        this.entityId = entityId;
    }

    public boolean isAcceptMode() {
        return acceptMode;
    }

    public EBMKEtransfersIncomingTransferReceive getIncomingTransferItem() {
        return incomingTransferItem;
    }

    public String getEntityName() {
        return entityName;
    }

    public String getEntityId() {
        return entityId;
    }
}
