package core;

import com.google.gson.reflect.TypeToken;
import com.obledor.android.core.model.network.objects.socialBanking.PhoneContact;

import java.util.ArrayList;

/**
 * A Gson type token that keeps ArrayList<PhoneContact>'s element type through erasure when
 * parsing.
 */
public final class PhoneContactListType extends TypeToken<ArrayList<PhoneContact>> {
}
