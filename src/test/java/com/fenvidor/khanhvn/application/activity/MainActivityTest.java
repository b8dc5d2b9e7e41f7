/*
 * Drives MainActivity under Robolectric by setting text and check state on its views by id, then
 * checks the resulting password list, its adapter and the generator behind them. JUnit 4 builds a
 * new test instance per method, so the field initializer gives every test its own freshly set up
 * activity. assertPasswords is the shared check, while the last test calls PasswordGenerator
 * directly without views.
 */
package com.fenvidor.khanhvn.application.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;
import android.widget.EditText;

import com.fenvidor.khanhvn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.Set;

import characters.CharacterList;
import generator.PasswordGenerator;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * setup() takes the activity through create, start and resume, so views and the first password
     * list exist before any test code runs.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    /**
     * Checks the list and the adapter count, so a list change not passed to the adapter fails too;
     * each message is the password, which names the offending one.
     */
    private void assertPasswords(int count, int length, String allowed) {
        assertEquals(count, activity.passwords.size());
        assertEquals(count, activity.adapter.getCount());
        for (String password : activity.passwords) {
            assertEquals(password, length, password.length());
            for (char c : password.toCharArray()) {
                assertTrue(password, allowed.indexOf(c) >= 0);
            }
        }
    }

    /**
     * 26 + 26 + 10 = 62 characters, which is why the distinct test asks for length 62: the longest
     * password where each character can appear once.
     */
    private static final String LETTERS_DIGITS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";

    @Test
    public void startShowsPasswordsOfTheDefaultOptions() {
        assertPasswords(10, 16, LETTERS_DIGITS);
    }

    @Test
    public void numberFieldsStepTypeAndIgnoreBadInput() {
        EditText length = activity.findViewById(R.id.lengthEditText);
        activity.findViewById(R.id.lengthPlus).performClick();
        assertPasswords(10, 17, LETTERS_DIGITS);
        assertEquals("17", length.getText().toString());
        // Empty, blank, non-numeric, too small (3), too large (65) and beyond int range all leave
        // the value at 17.
        for (String ignored : new String[] {"", " ", "abc", "3", "65", "99999999999"}) {
            length.setText(ignored);
            assertEquals(ignored, 17, activity.length.getValue());
        }
        length.setText("");
        // Inserting at the cursor one key at a time mimics typing, so the field passes through "5"
        // before reaching "50".
        for (String key : new String[] {"5", "0"}) {
            length.getText().insert(length.getSelectionStart(), key);
        }
        assertEquals("50", length.getText().toString());
        assertPasswords(10, 50, LETTERS_DIGITS);
        // 64 is accepted but plus does not go past it, and likewise count 1 stays 1 after minus.
        length.setText("64");
        activity.findViewById(R.id.lengthPlus).performClick();
        assertEquals("64", length.getText().toString());
        EditText count = activity.findViewById(R.id.countEditText);
        count.setText("1");
        activity.findViewById(R.id.countMinus).performClick();
        assertPasswords(1, 64, LETTERS_DIGITS);
    }

    @Test
    public void characterSetsSwitchTheGeneratorAndTheOwnBox() {
        check(R.id.lowerCaseCheckBox, false);
        check(R.id.upperCaseCheckBox, false);
        assertPasswords(10, 16, "0123456789");
        check(R.id.specialCheckBox, true);
        check(R.id.digitsCheckBox, false);
        // Only the special set is left, so every password must draw from these punctuation
        // characters (quote and backslash escaped for Java).
        assertPasswords(10, 16, "!\"#$%&'()*+,-./:;<=>?@[\\]^_`{|}~");
        EditText own = activity.findViewById(R.id.ownEditText);
        assertFalse(own.isEnabled());
        check(R.id.ownCheckBox, true);
        assertTrue(own.isEnabled());
    }

    @Test
    public void ownCharactersAreUsedWhenChecked() {
        check(R.id.lowerCaseCheckBox, false);
        check(R.id.upperCaseCheckBox, false);
        check(R.id.digitsCheckBox, false);
        // The text is set before the box is checked, and the non-ASCII é must still be the only
        // other allowed character.
        activity.<EditText>findViewById(R.id.ownEditText).setText("x\u00e9");
        check(R.id.ownCheckBox, true);
        assertPasswords(10, 16, "x\u00e9");
    }

    @Test
    public void distinctCharactersNeverRepeatAndTheChoiceSurvivesARestart() {
        check(R.id.distinctCheckBox, true);
        activity.<EditText>findViewById(R.id.lengthEditText).setText("62");
        assertPasswords(10, 62, LETTERS_DIGITS);
        for (String password : activity.passwords) {
            Set<Character> seen = new HashSet<>();
            for (char c : password.toCharArray()) {
                // add returns false on a repeat, so with 62 of 62 characters each password is a
                // permutation.
                assertTrue(password, seen.add(c));
            }
        }
        // A second activity in the same test must read back the saved choice, both in the box and
        // in the generator.
        MainActivity restarted = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(restarted.<CheckBox>findViewById(R.id.distinctCheckBox).isChecked());
        assertTrue(restarted.passwordGenerator.distinctChars);
    }

    @Test
    public void generatorGivesEmptyOrShorterPasswordsWhenCharactersRunOut() {
        CharacterList ab = new CharacterList("abba", true);
        // The duplicates in "abba" leave only a and b, and the second list is disabled, so asking
        // for 5 gives 2 characters; disabling the first list too leaves nothing, giving "".
        PasswordGenerator generator = new PasswordGenerator(java.util.List.of(ab, new CharacterList("c", false)), true);
        String password = generator.generate(5);
        assertEquals(2, password.length());
        assertTrue(password.equals("ab") || password.equals("ba"));
        ab.setEnabled(false);
        assertEquals("", generator.generate(5));
    }

    private void check(int id, boolean checked) {
        // setChecked runs the box's change listener as a tap would, but only when the state
        // actually changes.
        activity.<CheckBox>findViewById(id).setChecked(checked);
    }
}
