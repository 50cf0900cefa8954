package com.obledor.android.core.model.network.objects.login;

import java.io.Serializable;

public class LoginAccount implements Serializable {
}
