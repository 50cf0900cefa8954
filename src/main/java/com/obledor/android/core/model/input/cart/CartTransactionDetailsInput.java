package com.obledor.android.core.model.input.cart;

import com.obledor.android.core.model.input.BaseInput;

public class CartTransactionDetailsInput extends BaseInput {
}
