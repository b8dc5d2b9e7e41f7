/*
 * Handles clicks on the about screen's menu entries, with the action code given at construction
 * choosing what happens. Action 0 opens the homepage in whatever app handles the link. Actions 1
 * and 2 buy the product ids at indexes 0 and 2. Any other value buys index 4, so productIds needs
 * at least five entries. Together with AboutButtonListener, which uses indexes 1 and 3, each of
 * indexes 0 to 4 is bought from exactly one place. The activity's billing processor must exist
 * before a purchase click.
 */
package app.ui.listeners;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.fenvidor.khanhvn.application.activity.AboutActivity;

import com.anjlab.android.iab.v3.BillingProcessor;
import kotlin.jvm.internal.Intrinsics;

public final class AboutMenuListener implements View.OnClickListener {

    // Selects which menu entry of the about screen this listener serves
    public final int action;
    public final AboutActivity activity;

    public AboutMenuListener(AboutActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                Activity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // An ACTION_VIEW intent with an https Uri lets the system choose a browser. If no
                // app can handle it, startActivity throws ActivityNotFoundException.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://app-homepage.example/"));
                activity.startActivity(intent);
                break;
            }
            case 1: {
                final AboutActivity activity1 = this.activity;
                Intrinsics.checkNotNullParameter(activity1, "this$0");
                BillingProcessor billingProcessor = activity1.billingProcessor;
                Intrinsics.checkNotNull(billingProcessor);
                billingProcessor.purchase(activity1, activity1.productIds.get(0));
                break;
            }
            case 2: {
                final AboutActivity activity2 = this.activity;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                BillingProcessor billingProcessor2 = activity2.billingProcessor;
                Intrinsics.checkNotNull(billingProcessor2);
                billingProcessor2.purchase(activity2, activity2.productIds.get(2));
                break;
            }
            // Reached for 3 and every other value not matched above, all of which buy the product
            // at index 4.
            default: {
                final AboutActivity activity3 = this.activity;
                Intrinsics.checkNotNullParameter(activity3, "this$0");
                BillingProcessor billingProcessor3 = activity3.billingProcessor;
                Intrinsics.checkNotNull(billingProcessor3);
                billingProcessor3.purchase(activity3, activity3.productIds.get(4));
            }
        }
    }
}
