// Stand-in for the maker's UI component library (android.ebankit.com.uicomponents, not served):
// one rule an EbkEditTextView's text must follow. This base class joins two rules with AND or OR;
// the classes in validationConstraints check the text itself.
package android.ebankit.com.uicomponents.editTextView.validator;

public class ValidatorConstraint {

    public enum ValidationConstraintRelation {
        Equal, GreaterThan, GreaterThanOrEqual, LessThanOrEqual;

        /** Whether value stands in this relation to reference. */
        public boolean holds(double value, double reference) {
            switch (this) {
                case Equal:
                    return value == reference;
                case GreaterThan:
                    return value > reference;
                case GreaterThanOrEqual:
                    return value >= reference;
                default:
                    return value <= reference;
            }
        }
    }

    public enum ValidationConstraintOperators {
        AND, OR
    }

    private ValidationConstraintOperators operator;
    private ValidatorConstraint first;
    private ValidatorConstraint second;
    private final String errorMessage;
    private String failedMessage;

    protected ValidatorConstraint(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public ValidatorConstraint(ValidationConstraintOperators operator, ValidatorConstraint first, ValidatorConstraint second, String errorMessage) {
        this(errorMessage);
        this.operator = operator;
        this.first = first;
        this.second = second;
    }

    /**
     * Checks the text. After a failure, getFailedMessage tells which message to show: this
     * rule's own, else that of the joined rule that failed (the first one when both did).
     */
    public boolean validate(String text) {
        boolean firstValid = first == null || first.validate(text);
        boolean valid;
        String childMessage;
        if (operator == ValidationConstraintOperators.OR) {
            valid = firstValid || second == null || second.validate(text);
            childMessage = first != null && first.getFailedMessage() != null ? first.getFailedMessage()
                    : second != null ? second.getFailedMessage() : null;
        } else {
            valid = firstValid && (second == null || second.validate(text));
            childMessage = !firstValid ? first.getFailedMessage() : second != null ? second.getFailedMessage() : null;
        }
        return valid || failWith(errorMessage != null ? errorMessage : childMessage);
    }

    protected boolean failWith(String message) {
        failedMessage = message;
        return false;
    }

    public String getFailedMessage() {
        return failedMessage;
    }

    protected String getErrorMessage() {
        return errorMessage;
    }
}
