/*
 * Holds a username and one recovery data item for a single validation request; both constructors
 * set the same two fields and differ only in whether a tag, properties and headers go to
 * BaseInput.
 */
package com.obledor.android.core.model.input.passwordRecovery.recovery;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;

public class PasswordRecoveryValidateRecoverUserInput extends BaseInput {
    private String username;
    private String recoverDataItem;

    /**
     * Uses BaseInput's no-argument constructor, so whatever that constructor leaves for tag,
     * properties and headers applies here.
     */
    public PasswordRecoveryValidateRecoverUserInput(String username, String recoverDataItem) {
        this.username = username;
        this.recoverDataItem = recoverDataItem;
    }

    public PasswordRecoveryValidateRecoverUserInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, HashMap<String, String> customExtraHeaders, String username, String recoverDataItem) {
        super(componentTag, extendedProperties, customExtraHeaders);
        this.username = username;
        this.recoverDataItem = recoverDataItem;
    }

    public String getUsername() {
        return username;
    }

    public String getRecoverDataItem() {
        return recoverDataItem;
    }
}
