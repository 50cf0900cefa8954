package com.obledor.android.core.model.input.favorites;

import com.obledor.android.core.model.input.BaseInput;

public class FavouriteItemInput extends BaseInput {
}
