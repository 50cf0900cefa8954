/*
 * Carries the inputs of the address search page. These are the callback that receives the chosen
 * address, a starting list of results, text to prefill the address field and the item whose
 * address text decides the first search. The fragment reads all four in its getArguments when
 * created, and the setters can change them before then.
 */
package com.obledor.android.ebankitdemo.components.addons.canadaPost;

import com.obledor.android.addons.customer.canadaPost.request.Item;
import com.obledor.android.addons.customer.canadaPost.response.CanadaPostSearchItem;
import com.obledor.android.ebankitdemo.components.addons.canadaPost.CanadaPostAddressFragment.CanadaPostAddressFilterInterface;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable so it can be passed as page arguments; the callback type extends Serializable to
 * fit that.
 */
public class CanadaPostAddressPageArgs implements Serializable {

    private CanadaPostAddressFilterInterface canadaPostAddressFilterInterface;
    /**
     * May be null; the fragment then starts from a new empty list.
     */
    private List<CanadaPostSearchItem> canadaPostSearchItemsList;
    /**
     * Prefill text for the address field; null leaves the field untouched.
     */
    private String addressToProcess;
    /**
     * Must not be null, since the fragment reads its address text while building the view.
     */
    private Item itemData;

    public CanadaPostAddressPageArgs(CanadaPostAddressFilterInterface canadaPostAddressFilterInterface, List<CanadaPostSearchItem> canadaPostSearchItemsList, String addressToProcess, Item itemData) {
        this.canadaPostAddressFilterInterface = canadaPostAddressFilterInterface;
        this.canadaPostSearchItemsList = canadaPostSearchItemsList;
        this.addressToProcess = addressToProcess;
        this.itemData = itemData;
    }

    public CanadaPostAddressFilterInterface getTransferAddressFilterInterface() {
        return canadaPostAddressFilterInterface;
    }

    public void setTransferAddressFilterInterface(CanadaPostAddressFilterInterface canadaPostAddressFilterInterface) {
        this.canadaPostAddressFilterInterface = canadaPostAddressFilterInterface;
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
