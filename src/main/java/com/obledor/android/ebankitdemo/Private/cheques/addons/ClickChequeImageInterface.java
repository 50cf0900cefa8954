/*
 * Reports a tap on a cheque image by its position; Serializable, so implementations can be stored
 * in a Bundle.
 */
package com.obledor.android.ebankitdemo.Private.cheques.addons;

import java.io.Serializable;

public interface ClickChequeImageInterface extends Serializable {

    void onChequeClicked(int position);
}
