package com.obledor.android.ebankitdemo.components.bottomSheet;

import android.app.Dialog;
import android.content.DialogInterface;
import android.ebankit.com.uicomponents.button.EbkButton;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * A sheet of options at the bottom of the screen, one row each; a tap on a row runs its action,
 * which dismisses the sheet when it is done with it.
 */
public class EbkBottomSheetDialog extends DialogFragment {

    /**
     * What happens once the sheet is gone.
     */
    public interface BottomSheetOnDismissInterface {
        void onDismiss();
    }

    private List<BottomSheetItemObject> items = new ArrayList<>();
    private BottomSheetOnDismissInterface bottomSheetOnDismissInterface;

    public EbkBottomSheetDialog() {
    }

    public EbkBottomSheetDialog(List<BottomSheetItemObject> items) {
        this.items = items;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The rows' actions can't be saved, so a sheet that the system rebuilds (after a rotation,
        // or once the app was ended in the background) goes away instead of showing no rows.
        if (savedInstanceState != null) {
            dismiss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext());
        LinearLayout sheet = new LinearLayout(requireContext());
        sheet.setOrientation(LinearLayout.VERTICAL);
        for (BottomSheetItemObject item : items) {
            EbkButton row = new EbkButton(requireContext());
            row.setText(item.getText());
            row.setOnClickListener(item.getClickListener());
            sheet.addView(row);
        }
        dialog.setContentView(sheet);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return dialog;
    }

    public void setBottomSheetOnDismissInterface(BottomSheetOnDismissInterface bottomSheetOnDismissInterface) {
        this.bottomSheetOnDismissInterface = bottomSheetOnDismissInterface;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (bottomSheetOnDismissInterface != null) {
            bottomSheetOnDismissInterface.onDismiss();
        }
    }

    /**
     * A row of the sheet: its text and what a tap on it does.
     */
    public static class BottomSheetItemObject {

        private final String text;
        private final View.OnClickListener clickListener;

        public BottomSheetItemObject(String text, View.OnClickListener clickListener) {
            this.text = text;
            this.clickListener = clickListener;
        }

        public String getText() {
            return text;
        }

        public View.OnClickListener getClickListener() {
            return clickListener;
        }
    }
}
