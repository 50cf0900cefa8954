package com.obledor.android.core.features.constants;

public enum ProgressStatusCode {
}
