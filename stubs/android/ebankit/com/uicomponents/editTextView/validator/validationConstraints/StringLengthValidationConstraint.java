// Stand-in for the maker's UI component library (android.ebankit.com.uicomponents, not served):
// the length of the text must be in the given relation to a number (not empty, at most 16).
package android.ebankit.com.uicomponents.editTextView.validator.validationConstraints;

import android.ebankit.com.uicomponents.editTextView.validator.ValidatorConstraint;

public class StringLengthValidationConstraint extends ValidatorConstraint {

    private final ValidationConstraintRelation relation;
    private final int length;

    public StringLengthValidationConstraint(ValidationConstraintRelation relation, int length, String errorMessage) {
        super(errorMessage);
        this.relation = relation;
        this.length = length;
    }

    @Override
    public boolean validate(String text) {
        return relation.holds(text.length(), length) || failWith(getErrorMessage());
    }
}
