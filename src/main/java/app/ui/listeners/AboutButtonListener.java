/*
 * Handles clicks on the about screen's buttons, with the action code fixed at construction
 * choosing the behaviour. Action 0 closes the screen. Action 1 starts a purchase of the product id
 * at index 1 of the activity's productIds. Any other value purchases index 3. Purchases go through
 * the activity's billing processor, which must be set before a click or the null check throws.
 */
package app.ui.listeners;

import android.app.Activity;
import android.view.View;

import com.fenvidor.khanhvn.application.activity.AboutActivity;

import com.anjlab.android.iab.v3.BillingProcessor;
import kotlin.jvm.internal.Intrinsics;

public final class AboutButtonListener implements View.OnClickListener {

    // Selects which button of the about screen this listener serves
    public final int action;
    public final AboutActivity activity;

    public AboutButtonListener(AboutActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                final Activity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                break;
            }
            case 1: {
                // Index 1 is the second product id, so productIds must hold at least two entries
                // here.
                final AboutActivity activity1 = this.activity;
                Intrinsics.checkNotNullParameter(activity1, "this$0");
                BillingProcessor billingProcessor = activity1.billingProcessor;
                Intrinsics.checkNotNull(billingProcessor);
                billingProcessor.purchase(activity1, activity1.productIds.get(1));
                break;
            }
            // Catches every value except 0 and 1, negatives included, so actions 2 and 7 both buy
            // the product at index 3.
            default: {
                final AboutActivity activity2 = this.activity;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                BillingProcessor billingProcessor2 = activity2.billingProcessor;
                Intrinsics.checkNotNull(billingProcessor2);
                billingProcessor2.purchase(activity2, activity2.productIds.get(3));
            }
        }
    }
}
