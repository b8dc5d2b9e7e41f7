/*
 * Shows the about screen with its action bar hidden, wires an underlined text, a back image and
 * five buttons to click listeners, and serves as the callback handler for an in-app billing
 * processor. onCreate fills five product ids, creates and starts the processor with this activity
 * as its handler, then finds the views and gives each a listener built from this activity and a
 * small index. A finished purchase is consumed at once and a short toast reports the result, and
 * onDestroy releases the processor.
 */
package com.fenvidor.khanhvn.application.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.PurchaseInfo;
import com.fenvidor.khanhvn.R;

import app.ui.listeners.AboutButtonListener;
import app.ui.listeners.AboutMenuListener;
import app.ui.listeners.BaseActivity;

import java.util.ArrayList;

public final class AboutActivity extends BaseActivity implements BillingProcessor.IBillingHandler {

    public BillingProcessor billingProcessor;
    public ImageView imageBack;
    public TextView textViewLine;
    public Button buttonDone1;
    public Button buttonDone2;
    public Button buttonDone3;
    public Button buttonDone4;
    public Button buttonDone5;

    public static final int DEFAULT_CODE = 0;

    public final ArrayList<String> productIds = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        // The action bar can be absent depending on the theme, so it is hidden only when one
        // exists.
        final ActionBar supportActionBar = getSupportActionBar();

        if (supportActionBar != null) {
            supportActionBar.hide();
        }

        productIds.add("final_inapp_1");
        productIds.add("final_inapp_2");
        productIds.add("final_inapp_3");
        productIds.add("final_inapp_4");
        productIds.add("final_inapp_5");

        // Passing this activity as the handler routes purchase and billing callbacks to the
        // overrides below, and initialize starts the connection to the billing service.
        billingProcessor = new BillingProcessor(this, "", this);
        billingProcessor.initialize();

        imageBack = findViewById(R.id.image_back);
        textViewLine = findViewById(R.id.text_view_line);
        buttonDone1 = findViewById(R.id.button_done_1);
        buttonDone2 = findViewById(R.id.button_done_2);
        buttonDone3 = findViewById(R.id.button_done_3);
        buttonDone4 = findViewById(R.id.button_done_4);
        buttonDone5 = findViewById(R.id.button_done_5);

        // The underline is set on the paint, so the text renders like a link while the text itself
        // stays unchanged.
        textViewLine.getPaint().setUnderlineText(true);
        // Menu listeners get indices 0 to 3 and button listeners 0 to 2, so a view's action
        // depends on both the listener type and the index.
        textViewLine.setOnClickListener(new AboutMenuListener(this, 0));
        imageBack.setOnClickListener(new AboutButtonListener(this, 0));
        buttonDone1.setOnClickListener(new AboutMenuListener(this, 1));
        buttonDone2.setOnClickListener(new AboutButtonListener(this, 1));
        buttonDone3.setOnClickListener(new AboutMenuListener(this, 2));
        buttonDone4.setOnClickListener(new AboutButtonListener(this, 2));
        buttonDone5.setOnClickListener(new AboutMenuListener(this, 3));
    }

    @Override
    public void onProductPurchased(String productId, final PurchaseInfo purchaseInfo) {
        // Consuming right after the purchase lets the same product be bought again, so the toasts
        // report whether the consume succeeded, not the purchase.
        billingProcessor.consumePurchaseAsync(productId, new BillingProcessor.IPurchasesResponseListener() {
            @Override
            public void onPurchasesSuccess() {
                Toast.makeText(AboutActivity.this, "next", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onPurchasesError() {
                Toast.makeText(AboutActivity.this, "error", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onDestroy() {
        // The null check covers a destroy that comes before onCreate assigned the processor, and
        // releasing it drops the billing service connection.
        if (billingProcessor != null) {
            billingProcessor.release();
        }
        super.onDestroy();
    }

    @Override
    public void onBillingInitialized() {

    }

    @Override
    public void onPurchaseHistoryRestored() {

    }

    @Override
    public void onBillingError(int errorCode, Throwable error) {

    }
}
