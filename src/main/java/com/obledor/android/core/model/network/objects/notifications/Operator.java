/*
 * Declares nothing beyond Serializable; a parsed JSON object leaves no data in it.
 */
package com.obledor.android.core.model.network.objects.notifications;

import java.io.Serializable;

public class Operator implements Serializable {
}
