/*
 * Robolectric tests that open the detail dialog by tapping a row of the main list. They check how
 * the dialog rates an edited password, how the rating bands follow the stored threshold for a
 * strong password, and that copy and share pass the password on. JUnit makes a new instance per
 * test, so each test gets its own MainActivity from the field initializer.
 */
package app.password;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.DataSetObserver;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.LayerDrawable;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.fenvidor.khanhvn.R;
import com.fenvidor.khanhvn.application.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PasswordDetailDialogTest {

    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    /**
     * Clicks the row the way the list itself would and returns the newest dialog; if that dialog
     * is not a PasswordDetailDialog, the cast fails.
     */
    private PasswordDetailDialog tapRow(int position) {
        ListView list = activity.findViewById(R.id.passwordList);
        list.performItemClick(list, position, position);
        return (PasswordDetailDialog) ShadowDialog.getLatestDialog();
    }

    private String label(PasswordDetailDialog dialog) {
        return dialog.<TextView>findViewById(R.id.passwordStrengthDetail).getText().toString();
    }

    private static int barColor(ProgressBar bar) {
        // Reads the colour filter of the first layer of the bar's drawable. A bar whose drawable
        // is not layered, or whose filter is not a porter-duff one, makes a cast fail.
        return ((PorterDuffColorFilter) ((LayerDrawable) bar.getProgressDrawable()).getDrawable(0).getColorFilter()).getColor();
    }

    @Test
    public void tappedRowShowsStrengthAndAnEditReachesTheList() {
        PasswordDetailDialog dialog = tapRow(2);
        assertTrue(dialog.isShowing());
        EditText text = dialog.findViewById(R.id.detailPasswordEditText);
        assertEquals(activity.passwords.get(2), text.getText().toString());
        text.setText("Ab3defghijklmnop");
        // 16 characters of letters and digits: 16 * log2(62) = 95.27 bits, 75% of 127.
        assertEquals("Reasonable (95 bits)", label(dialog));
        ProgressBar bar = dialog.findViewById(R.id.progressBarByteSizeDetail);
        // The bar uses whole bits: 95 of 127 is 74.8 percent, which the bar shows as 74, not the
        // 75 that 95.27 bits would give.
        assertEquals(74, bar.getProgress());
        // The colour follows strengthColor's 32-bit bands: 95 / 32 = 2.
        assertEquals(activity.getColor(R.color.strengthReasonable), barColor(bar));
        // Ten digits: 10 * log2(10) = 33.2, so 33 bits, which is Weak by label and 33 / 32 = 1 by
        // colour.
        text.setText("0000000000");
        assertEquals("Weak (33 bits)", label(dialog));
        assertEquals(activity.getColor(R.color.strengthWeak), barColor(bar));
        // An array lets the anonymous observer set the flag, since a captured local must be
        // effectively final.
        boolean[] redrawn = {false};
        activity.adapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                redrawn[0] = true;
            }
        });
        dialog.dismiss();
        // Idling the main looper runs any work the dismiss posted, so the adapter change is seen
        // before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(redrawn[0]);
        // The edit is written back to the same position the dialog was opened from.
        assertEquals("0000000000", activity.adapter.getItem(2));
    }

    @Test
    public void labelBandsAreQuartersOfTheStrongBits() {
        PasswordDetailDialog dialog = tapRow(0);
        // Ten digits fix the strength at 33 bits, so only the stored threshold changes across the
        // loop.
        dialog.<EditText>findViewById(R.id.detailPasswordEditText).setText("0000000000");
        // Each pair lies on one side of a band edge for 33 bits. A quarter of 132 is 33, still
        // Very weak, and a quarter of 131 is 32.75, so Weak. Half of 66 and three quarters of 44
        // are 33 and stay in the lower band, while 65 and 43 move up. At 33 the bits reach the
        // threshold itself.
        String[][] bands = {{"132", "Very weak"}, {"131", "Weak"}, {"66", "Weak"}, {"65", "Reasonable"},
                {"44", "Reasonable"}, {"43", "Strong"}, {"34", "Strong"}, {"33", "Very strong"}};
        for (String[] band : bands) {
            // The name is the package's default shared preferences file, and the threshold is
            // stored as a string. commit() writes synchronously, so the next call reads the new
            // value.
            activity.getSharedPreferences(activity.getPackageName() + "_preferences", Context.MODE_PRIVATE).edit()
                    .putString(activity.getString(R.string.prefMinBitForStrongKey), band[0]).commit();
            // Called directly to recompute the label with the new threshold.
            dialog.updateStrength();
            assertEquals(band[0], band[1] + " (33 bits)", label(dialog));
        }
        // After the loop the threshold is 33, so 33 of 33 bits fills the bar.
        assertEquals(100, dialog.<ProgressBar>findViewById(R.id.progressBarByteSizeDetail).getProgress());
    }

    @Test
    public void copyAndShareHandOnThePassword() {
        PasswordDetailDialog dialog = tapRow(1);
        String password = activity.passwords.get(1);
        dialog.findViewById(R.id.detailCopyBtn).performClick();
        // The copy button must put the password in the first item of the primary clip.
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(password, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        dialog.findViewById(R.id.shareDetailBtn).performClick();
        // Sharing starts a chooser; the SEND intent itself travels in the chooser's EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(password, send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
