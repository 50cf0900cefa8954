package com.obledor.android.addons.etransfers.request.etransfers;

import java.io.Serializable;

/**
 * The money request kept by the request money manager between its steps.
 */
public class InteracETransfersRequestMoneyItem implements Serializable {

}
