package com.obledor.android.core.features.presenters.biometric.objects;

public class BiometricSettingsItem {
}
