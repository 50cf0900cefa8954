/*
 * Declares no fields, so Gson drops any JSON parsed into it.
 */
package com.obledor.android.core.model.network.objects.accounts;

import java.io.Serializable;

public class SavingAccountDetail implements Serializable {
}
