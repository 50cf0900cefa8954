/*
 * Pairs a fixed operation id with an e-mail address that can be set after construction, so the
 * object can be built before the address is known.
 */
package com.obledor.android.ebankitdemo.components.bottomMenu.objects;

import java.io.Serializable;

/**
 * An operation's receipt to send by e-mail: the operation and the address, which the user gives
 * when sharing.
 */
public class EmailOperationObject implements Serializable {

    private String emailTo;
    private final String operationID;

    public EmailOperationObject(String emailTo, String operationID) {
        this.emailTo = emailTo;
        this.operationID = operationID;
    }

    public String getEmailTo() {
        return emailTo;
    }

    public void setEmailTo(String emailTo) {
        this.emailTo = emailTo;
    }

    public String getOperationID() {
        return operationID;
    }
}
