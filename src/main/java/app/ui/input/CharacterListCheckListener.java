/*
 * Mirrors a check box's state onto a character selector, an optional text field and an optional
 * callback, in that order.
 */
package app.ui.input;

import android.widget.CompoundButton;
import android.widget.EditText;

import characters.CharacterSelector;

import functions.ValueCallback;

/**
 * Listener for selecting character types, enabling and disabling their corresponding {@link EditText} GUI elements.
 */
public final class CharacterListCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final CharacterSelector characterList;
    public final EditText target;
    public final ValueCallback callback;


    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The selector is required; target and callback may be null and are then skipped.
        characterList.setEnabled(isChecked);
        if (target != null) {
            target.setEnabled(isChecked);
        }
        if (target != null) {
            // A disabled field is also made unclickable, and a re-enabled one clickable again.
            target.setClickable(isChecked);
        }
        if (callback != null) {
            // The callback runs last, after the selector and field already reflect the new state.
            callback.invoke(isChecked);
        }
    }

    public CharacterListCheckListener(
            final CharacterSelector characterList,
            final EditText target,
            final ValueCallback callback) {
        this.characterList = characterList;
        this.target = target;
        this.callback = callback;
    }
}
