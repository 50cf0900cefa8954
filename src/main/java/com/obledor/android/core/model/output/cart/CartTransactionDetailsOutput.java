package com.obledor.android.core.model.output.cart;

import com.obledor.android.core.model.output.BaseOutput;

public class CartTransactionDetailsOutput extends BaseOutput {
}
