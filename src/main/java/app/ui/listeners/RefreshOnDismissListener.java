/*
 * When a dialog is dismissed, tells the activity's list adapter that its data changed, so the list
 * redraws with any edits made in the dialog.
 */
package app.ui.listeners;

import android.content.DialogInterface;
import android.widget.BaseAdapter;

import com.fenvidor.khanhvn.application.activity.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class RefreshOnDismissListener implements DialogInterface.OnDismissListener {

    public final MainActivity activity;

    @Override
    public final void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        BaseAdapter baseAdapter = activity.adapter;
        // The adapter may not be set yet; in that case dismissal does nothing.
        if (baseAdapter != null) {
            baseAdapter.notifyDataSetChanged();
        }
    }

    public RefreshOnDismissListener(MainActivity activity) {
        this.activity = activity;
    }
}
