/*
 * A Serializable type with no fields or methods, so it carries no data.
 */
package com.obledor.android.core.model.network.objects.operations;

import java.io.Serializable;

public class TransactionType implements Serializable {
}
