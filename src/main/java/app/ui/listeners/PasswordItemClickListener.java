/*
 * Opens a detail dialog when a row of the password list is tapped. The dialog gets the activity's
 * passwords list and the tapped position. When the dialog closes, RefreshOnDismissListener tells
 * the list adapter to redraw, so changes made in the dialog show up.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;

import com.fenvidor.khanhvn.application.activity.MainActivity;

import app.password.PasswordDetailDialog;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class PasswordItemClickListener implements AdapterView.OnItemClickListener {

    public final MainActivity activity;

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        Intrinsics.checkNotNullParameter(activity, "this$0");

        ArrayList<String> arrayList = activity.passwords;
        // The passwords list must be initialized before any row can be clicked, or this throws.
        if (arrayList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("passwords");
            throw null;
        }

        // The position indexes the passwords list, so tapping the third row opens the entry at
        // index 2.
        Dialog dialog = new PasswordDetailDialog(activity, arrayList, position);
        dialog.setOnDismissListener(new RefreshOnDismissListener(activity));
        dialog.show();

        Window window = dialog.getWindow();
        // If the dialog has no window, its default size is kept.
        if (window != null) {
            // A full-width dialog as tall as its content.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public PasswordItemClickListener(MainActivity activity) {
        this.activity = activity;
    }
}
