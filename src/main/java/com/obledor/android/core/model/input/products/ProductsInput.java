package com.obledor.android.core.model.input.products;

import com.obledor.android.core.model.input.BaseInput;

public class ProductsInput extends BaseInput {
}
