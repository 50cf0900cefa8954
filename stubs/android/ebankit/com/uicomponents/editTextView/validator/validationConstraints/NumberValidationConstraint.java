// Stand-in for the maker's UI component library (android.ebankit.com.uicomponents, not served):
// the text must be a number in the given relation to a reference value (an amount above 0, a
// count of at most 9). Text that is no number fails.
package android.ebankit.com.uicomponents.editTextView.validator.validationConstraints;

import android.ebankit.com.uicomponents.editTextView.validator.ValidatorConstraint;

public class NumberValidationConstraint extends ValidatorConstraint {

    private final ValidationConstraintRelation relation;
    private Double referenceValue;

    public NumberValidationConstraint(ValidationConstraintRelation relation, Double referenceValue, String errorMessage) {
        super(errorMessage);
        this.relation = relation;
        this.referenceValue = referenceValue;
    }

    public void setReferenceValue(Double referenceValue) {
        this.referenceValue = referenceValue;
    }

    @Override
    public boolean validate(String text) {
        boolean valid;
        try {
            valid = referenceValue == null || relation.holds(Double.parseDouble(text.trim()), referenceValue);
        } catch (NumberFormatException e) {
            valid = false;
        }
        return valid || failWith(getErrorMessage());
    }
}
