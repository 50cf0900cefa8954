// Stand-in for the maker's UI component library (android.ebankit.com.uicomponents, not served):
// the rules an EbkEditTextView checks its text against; all of them must hold.
package android.ebankit.com.uicomponents.editTextView.validator;

import java.util.ArrayList;
import java.util.List;

public class GenericValidator {

    private final List<ValidatorConstraint> constraints = new ArrayList<>();
    private String errorMessage;

    public GenericValidator(List<ValidatorConstraint> constraints) {
        if (constraints != null) {
            this.constraints.addAll(constraints);
        }
    }

    public void addConstraint(ValidatorConstraint constraint) {
        constraints.add(constraint);
    }

    /**
     * True when every rule holds. After a failure, getErrorMessage is the failing rule's message,
     * or null when that rule has none.
     */
    public boolean validate(String text) {
        errorMessage = null;
        for (ValidatorConstraint constraint : constraints) {
            if (!constraint.validate(text == null ? "" : text)) {
                errorMessage = constraint.getFailedMessage();
                return false;
            }
        }
        return true;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
