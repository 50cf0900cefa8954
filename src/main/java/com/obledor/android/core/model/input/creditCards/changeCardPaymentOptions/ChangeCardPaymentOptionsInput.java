package com.obledor.android.core.model.input.creditCards.changeCardPaymentOptions;

import com.obledor.android.core.model.input.BaseInput;

public class ChangeCardPaymentOptionsInput extends BaseInput {
}
