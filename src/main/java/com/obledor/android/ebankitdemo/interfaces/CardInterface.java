/*
 * Extends Serializable so that an implementation can be stored in a Bundle with the page's
 * arguments.
 */
package com.obledor.android.ebankitdemo.interfaces;

import java.io.Serializable;

/**
 * Hears the id of the card whose details were loaded. It travels in the details page's arguments.
 */
public interface CardInterface extends Serializable {
    void onGetCardId(String cardId);
}
