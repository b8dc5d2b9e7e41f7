/*
 * Copies the whole text of an edit field into a character list after every edit. Each call
 * replaces the previous contents and ignores the changed range.
 */
package app.ui.input;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

import app.splitinstall.CharUtils;

import characters.CharacterList;

import collections.EmptyItemList;

/**
 * Captures all changes in a text box and saves them to a {@link CharacterList}.
 */
public final class CharacterListWatcher implements TextWatcher {
    public final CharacterList characterSink;
    public final EditText editText;

    @Override
    public void afterTextChanged(Editable s) {
        // The text is read from the field rather than from s, so the list is rebuilt from scratch
        // on each call.
        CharSequence text = this.editText.getText();
        List ch;
        // Length picks the list: 0 gives the shared empty list, 1 a single-element list, and for
        // example "ab" gives a two-element ArrayList of 'a' and 'b'.
        switch (text.length()) {
            case 0:
                ch = EmptyItemList.INSTANCE;
                break;
            case 1:
                ch = CharUtils.listOf(text.charAt(0));
                break;
            default:
                // Capacity is preset to the length, so the list never grows while it fills.
                ArrayList<Character> destination = new ArrayList<>(text.length());
                for (int index = 0; index < text.length(); index++) {
                    destination.add(Character.valueOf(text.charAt(index)));
                }
                ch = destination;
                break;
        }
        characterSink.setCharacters(ch);
    }

    /**
     * Only afterTextChanged does work; this callback and onTextChanged are left empty.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    public CharacterListWatcher(
            final CharacterList characterSink,
            final EditText editText) {
        this.characterSink = characterSink;
        this.editText = editText;
    }
}
