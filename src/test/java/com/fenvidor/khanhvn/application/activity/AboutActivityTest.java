/*
 * Robolectric tests of AboutActivity: it opens from the main screen and closes on back, its
 * donation buttons ask the billing library for each product without buying, and a reported
 * purchase ends in a toast. RecordingProcessor sits between the activity and the library and logs
 * each product asked for and whether any purchase call succeeded.
 */
package com.fenvidor.khanhvn.application.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.fenvidor.khanhvn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    /** The served billing processor, recording what it is asked and what it answers. */
    static final class RecordingProcessor extends BillingProcessor {
        final List<String> asked = new ArrayList<>();
        boolean bought;
        boolean released;

        RecordingProcessor(Context context, BillingProcessor.IBillingHandler handler) {
            super(context, "", handler);
        }

        @Override
        public boolean purchase(Activity activity, String productId) {
            asked.add(productId);
            // The library's own result is ORed into bought, so one success stays visible, while
            // the activity is always told the purchase failed.
            bought |= super.purchase(activity, productId);
            return false;
        }

        @Override
        public void release() {
            released = true;
            super.release();
        }
    }

    @Test
    public void aboutOpensFromTheMainScreenAndBackCloses() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.aboutButton).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(AboutActivity.class.getName(), started.getComponent().getClassName());
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, started).setup().get();
        // The link line must start a VIEW intent for the app's homepage address.
        about.findViewById(R.id.text_view_line).performClick();
        Intent view = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://app-homepage.example/", view.getDataString());
        about.findViewById(R.id.image_back).performClick();
        assertTrue(about.isFinishing());
    }

    @Test
    public void donationButtonsAskTheLibraryAndNothingIsBought() {
        ActivityController<AboutActivity> controller = Robolectric.buildActivity(AboutActivity.class).setup();
        AboutActivity about = controller.get();
        // Idling lets any work posted during setup finish before the processor is replaced.
        shadowOf(Looper.getMainLooper()).idle();
        // The activity's own processor is released first, so only the recording one is live when
        // the buttons are pressed.
        about.billingProcessor.release();
        // about is passed twice: as the context and as the billing handler.
        RecordingProcessor processor = new RecordingProcessor(about, about);
        processor.initialize();
        about.billingProcessor = processor;
        // The five buttons are pressed in order; the check below needs them to ask for exactly
        // productIds, in the same order.
        int[] buttons = {R.id.button_done_1, R.id.button_done_2, R.id.button_done_3, R.id.button_done_4, R.id.button_done_5};
        for (int button : buttons) {
            about.findViewById(button).performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(about.productIds, processor.asked);
        assertFalse(processor.bought);
        // Nothing is recorded as purchased for the first product either.
        assertFalse(processor.isPurchased(about.productIds.get(0)));
        // Destroying the activity must release the processor it holds now, which is the recording
        // one.
        controller.destroy();
        assertTrue(processor.released);
    }

    @Test
    public void aPurchaseIsConsumedAndToasted() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // A purchase report for the first product id, with null details.
        about.onProductPurchased(about.productIds.get(0), null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("error", ShadowToast.getTextOfLatestToast());
    }
}
