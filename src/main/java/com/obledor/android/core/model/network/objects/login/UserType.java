package com.obledor.android.core.model.network.objects.login;

import java.io.Serializable;

public class UserType implements Serializable {
}
