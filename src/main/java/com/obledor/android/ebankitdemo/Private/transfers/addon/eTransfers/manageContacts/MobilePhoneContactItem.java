/*
 * Value object for one contact entry, holding its label, value and contact name, a flag marking
 * whether it is a phone, and a selection flag. Only the selection flag can change after
 * construction, and it starts as false.
 */
package com.obledor.android.ebankitdemo.Private.transfers.addon.eTransfers.manageContacts;

public class MobilePhoneContactItem {
    private String contactLabel;
    private String contactValue;
    private String contactName;
    private boolean isPhone;
    private boolean isSelected;

    public MobilePhoneContactItem(String contactLabel, String contactValue, String contactName, boolean isPhone) {
        this.contactLabel = contactLabel;
        this.contactValue = contactValue;
        this.isPhone = isPhone;
        this.contactName=contactName;
    }

    public String getContactLabel() {
        return contactLabel;
    }

    public String getContactValue() {
        return contactValue;
    }

    public boolean isPhone() {
        return isPhone;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public String getContactName(){
        return contactName;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
