// Stand-in for the maker's UI component library (android.ebankit.com.uicomponents, not served):
// a dialog asking for one text (an e-mail address, a number). Confirm checks the text against the
// validator and either shows the error or hands the text on and closes; cancel closes.
package android.ebankit.com.uicomponents.editTextPopUpView;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.ebankit.com.uicomponents.editTextView.EbkEditText;
import android.ebankit.com.uicomponents.editTextView.EbkEditTextView;
import android.ebankit.com.uicomponents.editTextView.validator.GenericValidator;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

public class EbkEditTextPopUpView extends DialogFragment {

    public static final String TAG = "EbkEditTextPopUpView";

    public interface CustomEditTextPopUpConfirmInterface {
        void onConfirm(String text);

        void onCancel();
    }

    private EbkEditText.InputTypes inputType;
    private String title;
    private String text;
    private String hint;
    private String errorMessage;
    private String confirmText;
    private String cancelText;
    private CustomEditTextPopUpConfirmInterface confirmInterface;
    private GenericValidator genericValidator;

    public static EbkEditTextPopUpView createCustomEditTextPopUp(EbkEditText.InputTypes inputType, String title, String text, String hint,
                                                                 String errorMessage, String confirmText, String cancelText,
                                                                 CustomEditTextPopUpConfirmInterface confirmInterface) {
        EbkEditTextPopUpView popUp = new EbkEditTextPopUpView();
        popUp.inputType = inputType;
        popUp.title = title;
        popUp.text = text;
        popUp.hint = hint;
        popUp.errorMessage = errorMessage;
        popUp.confirmText = confirmText;
        popUp.cancelText = cancelText;
        popUp.confirmInterface = confirmInterface;
        return popUp;
    }

    public void setGenericValidator(GenericValidator genericValidator) {
        this.genericValidator = genericValidator;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The listener is not kept across a recreation, so a recreated pop-up closes.
        if (confirmInterface == null) {
            setShowsDialog(false);
            dismissAllowingStateLoss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        EbkEditTextView field = new EbkEditTextView(requireContext());
        int padding = (int) (20 * getResources().getDisplayMetrics().density);
        field.setPadding(padding, padding / 2, padding, 0);
        field.setLabelText(hint);
        field.setErrorMessage(errorMessage);
        field.setGenericValidator(genericValidator);
        if (inputType != null) {
            field.setInputType(inputType);
        }
        field.setText(text);
        AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setTitle(title)
                .setView(field)
                .setPositiveButton(confirmText, null)
                .setNegativeButton(cancelText, (d, which) -> confirmInterface.onCancel())
                .create();
        dialog.setOnShowListener(d -> dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> {
            if (field.validateText()) {
                confirmInterface.onConfirm(field.getText());
                dismissAllowingStateLoss();
            }
        }));
        return dialog;
    }
}
