/*
 * Shares the dialog's current password as plain text when a button built with action 2 is clicked,
 * and ignores other action values. Wrapping the send intent in a chooser with a null title makes
 * the system ask every time which app receives it.
 */
package action;

import android.content.Intent;
import android.view.View;

import app.password.PasswordDetailDialog;

/**
 * Click handler for the detail dialog's buttons. Action 2 shares the password as plain text
 * through the system's chooser.
 */
public final class ButtonClickAction implements View.OnClickListener {
    public final PasswordDetailDialog dialog;
    public final int action;

    public ButtonClickAction(PasswordDetailDialog dialog, int action) {
        this.dialog = dialog;
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 2: {
                Intent send = new Intent(Intent.ACTION_SEND);
                send.setType("text/plain");
                send.putExtra(Intent.EXTRA_TEXT, dialog.passwords.get(dialog.position));
                dialog.getContext().startActivity(Intent.createChooser(send, null));
                break;
            }
        }
    }
}
