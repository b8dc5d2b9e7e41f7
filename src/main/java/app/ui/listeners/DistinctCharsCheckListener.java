/*
 * Keeps the distinct-characters setting in step with its checkbox. On each toggle it copies the
 * new state into the activity's password generator, stores it in shared preferences, and then
 * regenerates the password. The flag is set before regeneratePassword runs, so the new password
 * already obeys it. Storing it makes the choice survive restarts for any code that reads the same
 * key.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.fenvidor.khanhvn.R;
import com.fenvidor.khanhvn.application.activity.MainActivity;

import generator.PasswordGenerator;
import kotlin.jvm.internal.Intrinsics;

public final class DistinctCharsCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final MainActivity activity;
    public final CheckBox checkBox;

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        Intrinsics.checkNotNullParameter(activity, "this$0");

        PasswordGenerator passwordGenerator = activity.passwordGenerator;
        // The activity must create its generator before the checkbox can fire; otherwise this
        // throws an uninitialized-property exception.
        if (passwordGenerator == null) {
            Intrinsics.throwUninitializedPropertyAccessException("passwordGenerator");
            throw null;
        } else {
            passwordGenerator.distinctChars = isChecked;
            Context context = checkBox.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            // Builds the same file name that the default shared preferences use. For example,
            // package com.fenvidor.khanhvn gives com.fenvidor.khanhvn_preferences.
            SharedPreferences sharedPreferences = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getDefaultSharedPreferences(context)");
            SharedPreferences.Editor edit = sharedPreferences.edit();
            Intrinsics.checkNotNullExpressionValue(edit, "getSharedPreferences(context).edit()");
            // apply() saves the value in the background without blocking the UI thread, and the
            // in-memory preferences update at once.
            edit.putBoolean(context.getString(R.string.prefIsDistinctCharsKey), isChecked).apply();
            // Runs last so the regenerated password reflects the flag just set.
            activity.regeneratePassword();
        }
    }

    public DistinctCharsCheckListener(MainActivity activity, CheckBox checkBox) {
        this.activity = activity;
        this.checkBox = checkBox;
    }
}
