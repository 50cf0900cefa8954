// Stand-in for the maker's UI component library (android.ebankit.com.uicomponents, not served):
// a banner at the top of the screen, coloured by its type, that shows one message and closes when
// tapped or after a few seconds.
package android.ebankit.com.uicomponents.topAlertView;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

public class EbkTopAlertView extends DialogFragment {

    public static final String TAG = "EbkTopAlertView";
    private static final long SHOW_TIME_MS = 4000;

    public enum TopAlertType {
        ERROR(0, "#C62828"), WARNING(1, "#E65100"), SUCCESS(2, "#2E7D32"), INFORMATION(3, "#1565C0");

        private final int id;
        private final String color;

        TopAlertType(int id, String color) {
            this.id = id;
            this.color = color;
        }

        public int id() {
            return id;
        }

        static TopAlertType fromId(int id) {
            for (TopAlertType type : values()) {
                if (type.id == id) {
                    return type;
                }
            }
            return INFORMATION;
        }
    }

    private TopAlertType type = TopAlertType.INFORMATION;
    private EbkTopAlertTextObject message;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable autoDismiss = this::dismissAllowingStateLoss;

    public static EbkTopAlertView createTopAlert(int topAlertType, EbkTopAlertTextObject message) {
        EbkTopAlertView alert = new EbkTopAlertView();
        alert.type = TopAlertType.fromId(topAlertType);
        alert.message = message;
        return alert;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The message is not kept across a recreation, so a recreated banner closes.
        if (message == null) {
            setShowsDialog(false);
            dismissAllowingStateLoss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        TextView text = new TextView(requireContext());
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        text.setPadding(padding, padding, padding, padding);
        text.setTextColor(Color.WHITE);
        text.setBackgroundColor(Color.parseColor(type.color));
        text.setText(message != null ? message.getText() : null);
        text.setOnClickListener(v -> dismissAllowingStateLoss());
        dialog.setContentView(text);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.TOP);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        handler.postDelayed(autoDismiss, SHOW_TIME_MS);
    }

    @Override
    public void onStop() {
        handler.removeCallbacks(autoDismiss);
        super.onStop();
    }

    /**
     * Closes the alert whether or not its host has saved its state; an alert never shown is left alone.
     */
    @Override
    public void dismiss() {
        if (getFragmentManager() != null) {
            dismissAllowingStateLoss();
        }
    }
}
