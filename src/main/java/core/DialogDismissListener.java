/*
 * Dismisses the dialog on a click of any of its buttons, whatever the which value.
 */
package core;

import android.content.DialogInterface;

/**
 * Closes the dialog its button belongs to.
 */
public final class DialogDismissListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
