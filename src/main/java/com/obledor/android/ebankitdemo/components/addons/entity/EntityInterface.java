/*
 * Callbacks that EntityFragment makes to its host on label change, retry and load failure.
 */
package com.obledor.android.ebankitdemo.components.addons.entity;

public interface EntityInterface {
    void pickerNotSelected();
    void pickerChanged();
    void entityServiceFailed();
}
