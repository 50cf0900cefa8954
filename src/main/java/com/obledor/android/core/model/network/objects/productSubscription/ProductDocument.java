/*
 * A Serializable type with no fields or methods, so it holds no data.
 */
package com.obledor.android.core.model.network.objects.productSubscription;

import java.io.Serializable;

public class ProductDocument implements Serializable {
}
