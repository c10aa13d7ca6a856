/*
 * After each edit, removes from an editable field every piece of text that matches a pattern.
 * While the user types, it also clears the error on an optional TextInputLayout. With a null
 * pattern it only clears the error.
 */
package net.cyritia.de.app.text;

import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.annotation.Nullable;

public class RestrainByRegexTextWatcher implements TextWatcher {

    private final Pattern pattern;
    private TextInputLayout textInputLayout;

    public RestrainByRegexTextWatcher(Pattern pattern){
        this.pattern = pattern;
    }

    public RestrainByRegexTextWatcher(@Nullable Pattern pattern, TextInputLayout textInputLayout) {
        this.pattern = pattern;
        this.textInputLayout = textInputLayout;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int count, int after) {
        if (textInputLayout != null){
            // Any error message is hidden as soon as the text changes, before the removal in
            // afterTextChanged runs.
            textInputLayout.setErrorEnabled(false);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

        if (pattern == null){
            return;
        }

        Matcher matcher = pattern.matcher(s);

        //to not set if not necessary or we will get stack overflow
        if (!matcher.find()){
            return;
        }

        SpannableStringBuilder sb = new SpannableStringBuilder(s);
        // Each deletion shortens the copy, while match positions still refer to the unchanged
        // input, so they are shifted left by the total length removed so far. Example: pattern \d
        // on "a1b2" matches 1..2 and then 3..4; the second delete uses 2..3 and leaves "ab".
        int offset = 0;
        do {
            sb.delete(matcher.start() - offset, matcher.end() - offset);
            offset += matcher.end() - matcher.start();
        } while (matcher.find());

        // Writing back fires this watcher again, and the rerun returns early once no match is
        // left.
        s.replace(0, s.length(), sb);
    }
}
