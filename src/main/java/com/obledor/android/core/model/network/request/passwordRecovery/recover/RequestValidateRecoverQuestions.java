/*
 * Gson request body that carries the user's answers to security questions under the JSON key
 * "SecurityAnswers", extending RequestObject for the extended-property part. The two constructors
 * differ only in whether extended properties are supplied, and the answers list is kept as the
 * same reference the caller passed.
 */
package com.obledor.android.core.model.network.request.passwordRecovery.recover;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.passwordRecovery.recover.SecurityAnswer;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestValidateRecoverQuestions extends RequestObject {

    private static final long serialVersionUID = -4380175664620019428L;
    @SerializedName("SecurityAnswers")
    private List<SecurityAnswer> securityAnswers;

    public RequestValidateRecoverQuestions(List<SecurityAnswer> securityAnswers) {
        // Null goes to the parent, so a request built with this constructor carries no extended
        // properties of its own.
        super(null);
        this.securityAnswers = securityAnswers;
    }

    public RequestValidateRecoverQuestions(List<ExtendedPropertie> extendedProperties, List<SecurityAnswer> securityAnswers) {
        super(extendedProperties);
        this.securityAnswers = securityAnswers;
    }

    public List<SecurityAnswer> getSecurityAnswers() {
        return securityAnswers;
    }

    public void setSecurityAnswers(List<SecurityAnswer> securityAnswers) {
        this.securityAnswers = securityAnswers;
    }

    @Override
    public String toString() {
        // Only the answers are shown, not the parent's extended properties.
        return "RequestValidateRecoverQuestions{" +
                "securityAnswers=" + securityAnswers +
                '}';
    }
}
