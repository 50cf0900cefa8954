package com.obledor.android.core.model.network;

public class CustomConnectionPOSTCall {
}
