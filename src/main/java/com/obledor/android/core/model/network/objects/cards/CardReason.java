/*
 * Declares no fields, so parsing into it keeps nothing from the JSON.
 */
package com.obledor.android.core.model.network.objects.cards;

import java.io.Serializable;

public class CardReason implements Serializable {
}
