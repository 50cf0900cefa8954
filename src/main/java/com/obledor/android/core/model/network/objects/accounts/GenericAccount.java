package com.obledor.android.core.model.network.objects.accounts;

import java.io.Serializable;

public class GenericAccount implements Serializable {
}
