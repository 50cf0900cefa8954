// Stand-in for the maker's UI component library (android.ebankit.com.uicomponents, not served):
// the whole text must match a pattern (an e-mail address, a business number).
package android.ebankit.com.uicomponents.editTextView.validator.validationConstraints;

import android.ebankit.com.uicomponents.editTextView.validator.ValidatorConstraint;

import java.util.regex.Pattern;

public class StringFormatRegexValidationConstraint extends ValidatorConstraint {

    private final Pattern pattern;

    public StringFormatRegexValidationConstraint(Pattern pattern, String errorMessage) {
        super(errorMessage);
        this.pattern = pattern;
    }

    @Override
    public boolean validate(String text) {
        return pattern.matcher(text).matches() || failWith(getErrorMessage());
    }
}
