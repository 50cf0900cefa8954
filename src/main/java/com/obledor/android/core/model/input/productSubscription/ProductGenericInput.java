package com.obledor.android.core.model.input.productSubscription;

import com.obledor.android.core.model.input.BaseInput;

public class ProductGenericInput extends BaseInput {
}
