/*
 * Declares no fields, so Gson maps any JSON object onto it and ignores every key.
 */
package com.obledor.android.core.model.network.objects.messages;

import java.io.Serializable;

public class ResultMessagesTypes implements Serializable {
}
