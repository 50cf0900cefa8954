/*
 * Only the component tag is given, and the extended properties are passed to BaseInput as null.
 */
package com.obledor.android.core.model.input.logout;

import com.obledor.android.core.model.input.BaseInput;

public class LogoutInput extends BaseInput {

    public LogoutInput(Integer componentTag) {
        super(componentTag, null);
    }
}
