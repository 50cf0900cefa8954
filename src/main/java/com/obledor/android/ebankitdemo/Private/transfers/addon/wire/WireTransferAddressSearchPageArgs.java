/*
 * Carries the inputs for the address search page: the callback that receives the chosen address, a
 * starting result list, the text for the search box, the Item whose address text decides whether a
 * search runs at once, and two bank flags. The fragment reads all of these in onCreate through its
 * getArguments method. The class is Serializable, and so is the callback interface it holds, which
 * lets the whole object travel as page arguments.
 */
package com.obledor.android.ebankitdemo.Private.transfers.addon.wire;

import com.obledor.android.addons.wires.request.Item;
import com.obledor.android.addons.wires.response.CanadaPostSearchItem;
import com.obledor.android.ebankitdemo.Private.transfers.addon.wire.WireTransferAddressSearchResultFragment.WireTransferAddressFilterInterface;

import java.io.Serializable;
import java.util.List;

public class WireTransferAddressSearchPageArgs implements Serializable {

    private WireTransferAddressFilterInterface wireTransferAddressFilterInterface;
    private List<CanadaPostSearchItem> canadaPostSearchItemsList;
    private String addressToProcess;
    private Item itemData;
    /**
     * These are Boolean objects rather than primitives, so both stay null when the four-argument
     * constructor is used. The fragment copies them only when both are non-null, which means null
     * leaves its own false defaults in place.
     */
    private Boolean isIntermediaryBank;
    private Boolean isCorrespondantBank;

    /**
     * Leaves both bank flags null; use the six-argument form to pass them.
     */
    public WireTransferAddressSearchPageArgs(WireTransferAddressFilterInterface wireTransferAddressFilterInterface, List<CanadaPostSearchItem> canadaPostSearchItemsList, String addressToProcess, Item itemData) {
        this.wireTransferAddressFilterInterface = wireTransferAddressFilterInterface;
        this.canadaPostSearchItemsList = canadaPostSearchItemsList;
        this.addressToProcess = addressToProcess;
        this.itemData = itemData;
    }

    /**
     * Pass both flags or neither; if only one is non-null, the fragment ignores both.
     */
    public WireTransferAddressSearchPageArgs(WireTransferAddressFilterInterface wireTransferAddressFilterInterface, List<CanadaPostSearchItem> canadaPostSearchItemsList, String addressToProcess, Item itemData, Boolean isIntermediaryBank, Boolean isCorrespondantBank) {
        this.wireTransferAddressFilterInterface = wireTransferAddressFilterInterface;
        this.canadaPostSearchItemsList = canadaPostSearchItemsList;
        this.addressToProcess = addressToProcess;
        this.itemData = itemData;
        this.isIntermediaryBank = isIntermediaryBank;
        this.isCorrespondantBank = isCorrespondantBank;
    }

    public Boolean getIntermediaryBank() {
        return isIntermediaryBank;
    }

    public void setIntermediaryBank(Boolean intermediaryBank) {
        isIntermediaryBank = intermediaryBank;
    }

    public Boolean getCorrespondantBank() {
        return isCorrespondantBank;
    }

    public void setCorrespondantBank(Boolean correspondantBank) {
        isCorrespondantBank = correspondantBank;
    }

    public WireTransferAddressFilterInterface getWireTransferAddressFilterInterface() {
        return wireTransferAddressFilterInterface;
    }

    public void setWireTransferAddressFilterInterface(WireTransferAddressFilterInterface wireTransferAddressFilterInterface) {
        this.wireTransferAddressFilterInterface = wireTransferAddressFilterInterface;
    }

    public List<CanadaPostSearchItem> getCanadaPostSearchItemsList() {
        return canadaPostSearchItemsList;
    }

    public void setCanadaPostSearchItemsList(List<CanadaPostSearchItem> canadaPostSearchItemsList) {
        this.canadaPostSearchItemsList = canadaPostSearchItemsList;
    }

    public String getAddressToProcess() {
        return addressToProcess;
    }

    public void setAddressToProcess(String addressToProcess) {
        this.addressToProcess = addressToProcess;
    }

    public Item getItemData() {
        return itemData;
    }

    public void setItemData(Item itemData) {
        this.itemData = itemData;
    }
}
