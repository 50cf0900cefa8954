/*
 * Keeps payer details objects in a map keyed by integer, alongside one current key, one current
 * details object and one callback. setPayerAndInterface selects a key and callback together.
 * updatePayerDetails, and setPayerByKey for a key already present, then write under the current
 * key, so the entry a write lands in depends on whichever call last set currentKey. Two disclaimer
 * strings are held here for readers of the controller.
 */
package com.obledor.android.ebankitdemo.components.addons.payorpayee;

import java.util.HashMap;

public class PayorAndPayeeDetailsController {

    public static final int FIRST_PICKER_KEY = 1001;
    public static final int SECOND_PICKER_KEY = 1002;

    private HashMap<Integer, PayerDetailsObject> listPayers = new HashMap<>();
    private PayerDetailsObject currentPayerDetailsObject;
    private InterfacePayorAndPayee currentInterfacePayer;
    /**
     * Stays -1 until a key is selected, so updatePayerDetails called first would write under -1.
     */
    private int currentKey = -1;
    private String umbracoDisclaimerPayor, umbracoDisclaimerPayee;


    public PayorAndPayeeDetailsController() {

    }

    public void setPayerAndInterface(InterfacePayorAndPayee interfaceDetail, int key) {
        currentKey = key;
        currentPayerDetailsObject = createOrGetPayerByKey(key);
        currentInterfacePayer = interfaceDetail;
    }

    public InterfacePayorAndPayee getPayerInterface() {
        return currentInterfacePayer;
    }

    public PayerDetailsObject getPayerDetailsObject() {
        return currentPayerDetailsObject;
    }

    public int getCurrentKey() {
        return currentKey;
    }

    public String getUmbracoDisclaimerPayor() {
        return umbracoDisclaimerPayor;
    }

    public String getUmbracoDisclaimerPayee() {
        return umbracoDisclaimerPayee;
    }

    public void setUmbracoDisclaimerPayor(String umbracoDisclaimerPayor) {
        this.umbracoDisclaimerPayor = umbracoDisclaimerPayor;
    }

    public void setUmbracoDisclaimerPayee(String umbracoDisclaimerPayee) {
        this.umbracoDisclaimerPayee = umbracoDisclaimerPayee;
    }

    public PayerDetailsObject getPayerByKey(int key) {
        return listPayers.get(key);
    }

    /**
     * Overwrites an existing key and makes it current. A new key is stored without changing
     * currentKey.
     */
    public void setPayerByKey(int key, PayerDetailsObject payerDetails) {
        if (listPayers.containsKey(key)) {
            currentKey = key;
            updatePayerDetails(payerDetails);
        } else {
            listPayers.put(key, payerDetails);
        }
    }

    public PayerDetailsObject createOrGetPayerByKey(int key) {
        // Set before the lookup so that a later updatePayerDetails writes under this key.
        currentKey = key;
        PayerDetailsObject payerByKey = getPayerByKey(key);
        if (payerByKey == null) {
            listPayers.put(currentKey, payerByKey);
        }
        return payerByKey;
    }

    public void updatePayerDetails(PayerDetailsObject payerDetails) {
        listPayers.put(currentKey, payerDetails);
    }

}
