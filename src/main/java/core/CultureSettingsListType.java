/*
 * A Gson TypeToken for ArrayList<CultureSettings>, so the element type survives erasure at
 * runtime.
 */
package core;

import com.obledor.android.core.model.network.objects.globalization.CultureSettings;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class CultureSettingsListType extends TypeToken<ArrayList<CultureSettings>> {}
