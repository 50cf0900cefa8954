/*
 * Single callback; the chosen account arrives as a plain Object, so implementers cast it.
 */
package com.obledor.android.ebankitdemo.interfaces;

/**
 * Hears the account chosen as the beneficiary (the destination) of a transaction.
 */
public interface BeneficiaryAccountChooserInterface {
    void onBeneficiaryAccountSelected(Object beneficiaryAccount);
}
