package app.ui.input;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

import app.splitinstall.CharUtils;

import functions.ValueCallback;

import lang.UnitValue;

/**
 * Keeps an integer value in sync with an {@link EditText} and two step buttons.
 */
public final class IntegerValueWatcher implements IntValueProvider, TextWatcher {
    public final EditText editText;
    public final ValueCallback<Integer, UnitValue> listener;
    public int value;
    public int minValue;
    public int maxValue;

    public final void setValue(int newValue) {
        // Both bounds are inclusive. Out-of-range values are dropped silently, and the field, text
        // and listener stay unchanged.
        boolean isValidNewValue = (newValue <= maxValue) && (minValue <= newValue);
        if(isValidNewValue) {
            this.value = newValue;
            // The watcher is detached while the text is written, so setText does not re-enter
            // afterTextChanged and parse its own output. The cursor goes back to the end, so the next
            // typed digit follows the number.
            editText.removeTextChangedListener(this);
            editText.setText(String.valueOf(value));
            editText.setSelection(editText.length());
            editText.addTextChangedListener(this);
            // Fires for every accepted value, including one equal to the current value.
            listener.invoke(value);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        CharSequence text = editText.getText();
        // Ignore empty or whitespace-only input
        boolean blank = true;
        for (int i = 0; i < text.length(); i++) {
            if (!CharUtils.isWhitespace(text.charAt(i))) {
                blank = false;
                break;
            }
        }
        if (blank) {
            return;
        }
        int parsed;
            try {
                // Text that is not an int, including values that overflow int, is ignored. The
                // last valid value is kept while the box still shows the typed text.
                parsed = Integer.parseInt(editText.getText().toString());
            } catch (NumberFormatException e) {
                return;
            }
        // A typed value out of range is rejected, but the typed text stays in the box.
        this.setValue(parsed);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start,
                                  int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public int getValue() { return this.value; }

    public IntegerValueWatcher(
            final EditText editText,
            final Button minus,
            final Button plus,
            final ValueCallback<? super Integer, UnitValue> listener,
            final int value,
            final int minValue,
            final int maxValue) {

        this.editText = editText;
        this.listener = (ValueCallback<Integer, UnitValue>) listener;
        this.value = value;
        this.minValue = minValue;
        this.maxValue = maxValue;

        // The text is set before the watcher is attached, so the initial value does not go through
        // setValue or the listener.
        editText.setText(String.valueOf(value));
        editText.addTextChangedListener(this);

        // The step buttons go through setValue, so they stop at minValue and maxValue. For
        // example, at a max of 10, plus keeps 10.
        minus.setOnClickListener(view -> this.setValue(this.value - 1));
        plus.setOnClickListener(view -> this.setValue(this.value + 1));
    }
}
