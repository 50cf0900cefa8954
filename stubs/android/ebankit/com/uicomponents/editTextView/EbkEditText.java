// Stand-in for the maker's UI component library (android.ebankit.com.uicomponents, not served):
// the text field inside EbkEditTextView and EbkEditTextPopUpView, and the kinds of input it takes.
package android.ebankit.com.uicomponents.editTextView;

import android.content.Context;
import android.text.InputType;

import androidx.appcompat.widget.AppCompatEditText;

public class EbkEditText extends AppCompatEditText {

    public enum InputTypes {
        email(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS),
        wholeNumber(InputType.TYPE_CLASS_NUMBER),
        text(InputType.TYPE_CLASS_TEXT);

        private final int androidInputType;

        InputTypes(int androidInputType) {
            this.androidInputType = androidInputType;
        }

        public int androidInputType() {
            return androidInputType;
        }
    }

    public EbkEditText(Context context) {
        super(context);
    }
}
