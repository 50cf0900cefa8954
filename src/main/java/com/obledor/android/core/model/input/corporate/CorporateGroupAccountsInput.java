package com.obledor.android.core.model.input.corporate;

import com.obledor.android.core.model.input.BaseInput;

public class CorporateGroupAccountsInput extends BaseInput {
}
