package com.obledor.android.core.features.presenters.loginWorkflow;

public class KeyStoreHelperDecryptInterface {
}
