package core;

import com.google.gson.reflect.TypeToken;
import com.obledor.android.core.model.network.objects.quickActions.QuickAction;

import java.util.ArrayList;

/**
 * A Gson type token that keeps ArrayList<QuickAction>'s element type through erasure when parsing.
 */
public final class QuickActionListTypeToken extends TypeToken<ArrayList<QuickAction>> {
}
