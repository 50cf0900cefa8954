/*
 * Declares no fields, so Gson keeps nothing from JSON parsed into it.
 */
package com.obledor.android.core.model.network.objects.branches;

import java.io.Serializable;

public class BranchAddress implements Serializable {
}
