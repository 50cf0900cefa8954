/*
 * Has no fields, so a JSON object parsed into it keeps no values.
 */
package com.obledor.android.core.model.network.objects.branches;

import java.io.Serializable;

public class BranchGPS implements Serializable {
}
