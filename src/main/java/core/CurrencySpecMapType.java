/*
 * A Gson TypeToken for HashMap<String, CurrencySpec>, keeping both type parameters available at
 * runtime.
 */
package core;

import com.obledor.android.core.model.network.objects.globalization.CurrencySpec;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

public final class CurrencySpecMapType extends TypeToken<HashMap<String, CurrencySpec>> {}
