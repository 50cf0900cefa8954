/*
 * The product arrives as a plain Object, so receivers cast it to its type.
 */
package com.obledor.android.ebankitdemo.interfaces;

/**
 * Hears the product (account, card) chosen in a product chooser.
 */
public interface ProductChooserInterface {
    void onProductSelected(Object product);
}
