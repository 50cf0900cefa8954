/*
 * Carries a document's title and rows, fixed at construction, plus an address that stays settable
 * so it can be filled in later. The rows list is stored by reference, so later changes the caller
 * makes to it show through.
 */
package com.obledor.android.ebankitdemo.components.bottomMenu.objects;

import com.obledor.android.core.model.network.objects.generic.ObjectDetailValue;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Details to send by e-mail as an attached document: its title, its rows and the address, which
 * the user gives when sharing.
 */
public class EmailAttachmentObject implements Serializable {

    private String emailTo;
    private final String title;
    private final ArrayList<ObjectDetailValue> elements;

    public EmailAttachmentObject(String emailTo, String title, ArrayList<ObjectDetailValue> elements) {
        this.emailTo = emailTo;
        this.title = title;
        this.elements = elements;
    }

    public String getEmailTo() {
        return emailTo;
    }

    /**
     * The address is the only field that can change after construction; a null passed to the
     * constructor can be replaced here once the address is known.
     */
    public void setEmailTo(String emailTo) {
        this.emailTo = emailTo;
    }

    public String getTitle() {
        return title;
    }

    public ArrayList<ObjectDetailValue> getElements() {
        return elements;
    }
}
