/*
 * The tapped item's id arrives as a boxed Integer, and value carries whatever the page attaches,
 * typed as Object.
 */
package com.obledor.android.ebankitdemo.interfaces;

/**
 * Receives the taps on the toolbar actions of a page shown in a dialog (R.id.action_* ids), in
 * place of the page's own handling.
 */
public interface ToolbarOptionSelectedInterface {
    void onToolbarOptionSelected(Integer itemId, Object value);
}
