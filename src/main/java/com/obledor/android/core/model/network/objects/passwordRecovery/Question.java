package com.obledor.android.core.model.network.objects.passwordRecovery;

import java.io.Serializable;

public class Question implements Serializable {
}
