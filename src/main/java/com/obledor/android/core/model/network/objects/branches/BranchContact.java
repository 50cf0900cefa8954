/*
 * Holds a branch's fax, phone and email strings, mapped from the Fax, Phone and Email JSON keys.
 * Branch carries one instance as its contacts, and the values are stored exactly as received, with
 * no formatting or checks.
 */
package com.obledor.android.core.model.network.objects.branches;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BranchContact implements Serializable {

    /**
     * Pinned so that serialized instances, including those inside a serialized Branch, still
     * deserialize after compatible class changes.
     */
    private static final long serialVersionUID = -9180346364133683961L;

    @SerializedName("Fax")
    private String fax;

    @SerializedName("Phone")
    private String phone;

    @SerializedName("Email")
    private String email;

    public BranchContact(String fax, String phone, String email) {
        this.fax = fax;
        this.phone = phone;
        this.email = email;
    }

    public String getFax() {
        return fax;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    @Override
    public String toString() {
        // A null field prints as 'null' inside the quotes, because string concatenation renders a
        // null reference that way.
        return "BranchContact{" +
                "fax='" + fax + '\'' +
                ", phone='" + phone + '\'' +
                ", email='" + email + '\'' +
                '}';
    }
}
