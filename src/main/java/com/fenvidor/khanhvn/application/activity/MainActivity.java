/*
 * Runs the password screen. Five character pools feed a PasswordGenerator, and every input change,
 * the generate button and startup all call regeneratePassword, which refills the list that the
 * ListView shows. The checkbox and text listeners get the same CharacterList objects that are
 * passed to the generator, so toggling a box changes what the next generation uses without
 * rebuilding the generator.
 */
package com.fenvidor.khanhvn.application.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;

import com.fenvidor.khanhvn.R;

import java.util.ArrayList;
import java.util.Arrays;

import app.ui.input.CharacterListCheckListener;
import app.ui.input.CharacterListWatcher;
import app.ui.input.IntValueProvider;
import app.ui.input.IntegerValueWatcher;
import app.ui.listeners.BaseActivity;
import app.ui.listeners.DistinctCharsCheckListener;
import app.ui.listeners.PasswordItemClickListener;
import characters.CharacterList;
import functions.ValueCallback;
import generator.PasswordGenerator;
import lang.UnitValue;

/**
 * The main screen: a list of generated passwords and the options they are made from.
 */
public final class MainActivity extends BaseActivity {

    public PasswordGenerator passwordGenerator;
    public ArrayList<String> passwords;
    public BaseAdapter adapter;
    public IntValueProvider length;
    public IntValueProvider count;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Lowercase, uppercase and digits start enabled. Special characters and the own pool start
        // disabled, and the own pool stays empty until the user types into it.
        CharacterList lowerCase = new CharacterList("abcdefghijklmnopqrstuvwxyz", true);
        CharacterList upperCase = new CharacterList("ABCDEFGHIJKLMNOPQRSTUVWXYZ", true);
        CharacterList digits = new CharacterList("0123456789", true);
        CharacterList special = new CharacterList("!\"#$%&'()*+,-./:;<=>?@[\\]^_`{|}~", false);
        CharacterList own = new CharacterList("", false);
        CheckBox distinct = findViewById(R.id.distinctCheckBox);
        // Reads the saved distinct-characters choice from the app's private preferences file named
        // after its package, defaulting to false when none is saved.
        boolean distinctChars = getSharedPreferences(getPackageName() + "_preferences", MODE_PRIVATE)
                .getBoolean(getString(R.string.prefIsDistinctCharsKey), false);
        // The saved state is set before the listener is attached below, so restoring it does not
        // fire DistinctCharsCheckListener.
        distinct.setChecked(distinctChars);
        passwordGenerator = new PasswordGenerator(Arrays.asList(lowerCase, upperCase, digits, special, own), distinctChars);

        // One callback is shared by all inputs. It ignores the changed value and regenerates,
        // returning UnitValue.INSTANCE only because the callback type requires a value.
        ValueCallback<Object, UnitValue> regenerate = value -> {
            regeneratePassword();
            return UnitValue.INSTANCE;
        };
        length = new IntegerValueWatcher(findViewById(R.id.lengthEditText), findViewById(R.id.lengthMinus),
                findViewById(R.id.lengthPlus), regenerate, 16, 4, 64);
        count = new IntegerValueWatcher(findViewById(R.id.countEditText), findViewById(R.id.countMinus),
                findViewById(R.id.countPlus), regenerate, 10, 1, 50);

        this.<CheckBox>findViewById(R.id.lowerCaseCheckBox).setOnCheckedChangeListener(new CharacterListCheckListener(lowerCase, null, regenerate));
        this.<CheckBox>findViewById(R.id.upperCaseCheckBox).setOnCheckedChangeListener(new CharacterListCheckListener(upperCase, null, regenerate));
        this.<CheckBox>findViewById(R.id.digitsCheckBox).setOnCheckedChangeListener(new CharacterListCheckListener(digits, null, regenerate));
        this.<CheckBox>findViewById(R.id.specialCheckBox).setOnCheckedChangeListener(new CharacterListCheckListener(special, null, regenerate));
        EditText ownText = findViewById(R.id.ownEditText);
        ownText.addTextChangedListener(new CharacterListWatcher(own, ownText));
        // The own pool's check listener also gets the edit text, while the other pools' listeners
        // get null.
        this.<CheckBox>findViewById(R.id.ownCheckBox).setOnCheckedChangeListener(new CharacterListCheckListener(own, ownText, regenerate));
        distinct.setOnCheckedChangeListener(new DistinctCharsCheckListener(this, distinct));

        passwords = new ArrayList<>();
        // The adapter wraps this same passwords list, so regeneratePassword edits it in place and
        // then notifies the adapter.
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, passwords);
        ListView list = findViewById(R.id.passwordList);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new PasswordItemClickListener(this));
        this.<Button>findViewById(R.id.generateButton).setOnClickListener(v -> regeneratePassword());
        this.<Button>findViewById(R.id.aboutButton).setOnClickListener(v -> startActivity(new Intent(this, AboutActivity.class)));
        // Runs last, after count, length and the adapter exist, so the list is already filled when
        // the screen first shows.
        regeneratePassword();
    }

    /** Replaces the list with {@code count} new passwords of the current length and options. */
    public void regeneratePassword() {
        passwords.clear();
        // count.getValue() is read again on each pass. For example, a count of 10 and a length of
        // 16 give ten passwords, each generated with length 16.
        for (int i = 0; i < count.getValue(); i++) {
            passwords.add(passwordGenerator.generate(length.getValue()));
        }
        adapter.notifyDataSetChanged();
    }
}
