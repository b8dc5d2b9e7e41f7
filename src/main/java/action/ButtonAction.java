/*
 * Copies the password that the detail dialog is showing to the system clipboard when a button
 * built with action 3 is clicked. Any other action value makes the click do nothing. The password
 * is read at click time from the dialog's passwords list at its position field.
 */
package action;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import app.password.PasswordDetailDialog;

/**
 * Click handler for the detail dialog's buttons. Action 3 copies the password to the clipboard.
 */
public final class ButtonAction implements View.OnClickListener {
    public final PasswordDetailDialog dialog;
    public final int action;

    public ButtonAction(PasswordDetailDialog dialog, int action) {
        this.dialog = dialog;
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 3: {
                Context context = dialog.getContext();
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("password", dialog.passwords.get(dialog.position)));
                break;
            }
        }
    }
}
