/*
 * Shows one entry of a password list in an editable dialog and keeps a strength bar and label in
 * step with it. The constructor stores the list and index, and onCreate fills the field, wires the
 * buttons and attaches a watcher. Each edit is written back into the same list slot and then
 * updateStrength runs, reading that slot. updateStrength relies on views that onCreate looks up,
 * so it must not run before onCreate.
 */
package app.password;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.fenvidor.khanhvn.R;

import java.util.List;

import action.ButtonClickAction;
import action.ButtonAction;

import theme.ThemeAttrs;

public final class PasswordDetailDialog extends Dialog {

    public static final int ZERO = 0;

    /**
     * Index into passwords of the entry shown; get and set both use it, so it must be in range.
     */
    public final int position;

    public EditText passwordEditText;

    public TextView passwordStrength;

    public ProgressBar passwordProgressbar;

    public List<String> passwords;

    public PasswordDetailDialog(Context context, List<String> passwords, int position) {
        super(context);

        this.passwords = passwords;
        this.position = position;

        setCancelable(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.password_detail_dialog);

        setCanceledOnTouchOutside(true);

        passwordEditText = findViewById(R.id.detailPasswordEditText);

        // Throws if position is outside the list.
        passwordEditText.setText(passwords.get(position));

        passwordStrength = findViewById(R.id.passwordStrengthDetail);

        passwordProgressbar = findViewById(R.id.progressBarByteSizeDetail);

        ImageButton copyBtn = findViewById(R.id.detailCopyBtn);
        copyBtn.setOnClickListener(new ButtonAction(this, 3));

        ImageButton shareBtn = findViewById(R.id.shareDetailBtn);
        shareBtn.setOnClickListener(new ButtonClickAction(this, 2));

        passwordEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Replaces the slot in the list object passed to the constructor, so the new text
                // is visible to any other holder of that list.
                passwords.set(position, passwordEditText.getText().toString());
                updateStrength();
            }
        });

        // Fills the bar and label for the starting text before any edit happens.
        updateStrength();
    }

    @SuppressLint("SetTextI18n")
    public final void updateStrength() {
        String password = passwords.get(position);

        int bits = ThemeAttrs.bitStrength(password);

        passwordProgressbar.getProgressDrawable().setColorFilter(ThemeAttrs.strengthColor(bits, getContext()), PorterDuff.Mode.SRC_IN);

        // Determine max bits for progressbar by settings
        Context context = getContext();

        SharedPreferences prefs = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
        // The stored value is parsed as an int, with 127 used when the key is absent; text that is
        // not a number makes parseInt throw.
        int maxBit = Integer.parseInt(prefs.getString(context.getString(R.string.prefMinBitForStrongKey), "127"));

        // Set progress
        int progress = bits > maxBit ? 100 : (int) ((float) bits * 100 / maxBit);
        // The bar is capped at 100; for example, 64 bits against 127 gives 6400 / 127 = 50.39, cut
        // to 50.
        passwordProgressbar.setProgress(progress);

        // Pick a strength label from the share of the required bits
        float percent = bits * 100.0F / maxBit;
        String strengthLabel;
        if (percent <= 25.0F) {
            strengthLabel = context.getString(R.string.strengthVeryWeak);
        } else if (percent <= 50.0F) {
            strengthLabel = context.getString(R.string.strengthWeak);
        } else if (percent <= 75.0F) {
            strengthLabel = context.getString(R.string.strengthReasonable);
        } else if (percent < 100.0F) {
            strengthLabel = context.getString(R.string.strengthStrong);
        } else {
            strengthLabel = context.getString(R.string.strengthVeryStrong);
        }

        // The label is followed by the bit count, placed between two string resources.
        passwordStrength.setText(strengthLabel + getContext().getString(R.string.strengthBitStart) + bits + getContext().getString(R.string.strengthBitEnd));
    }
}
