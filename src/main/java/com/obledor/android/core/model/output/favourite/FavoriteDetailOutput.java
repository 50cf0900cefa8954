package com.obledor.android.core.model.output.favourite;

import com.obledor.android.core.model.output.BaseOutput;

public class FavoriteDetailOutput extends BaseOutput {
}
