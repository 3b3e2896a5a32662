/*
 * Adds pattern checking to an AppCompatEditText through one extra InputFilter that vets each edit
 * before it lands.
 */
package com.project.yuyang.lib.base_view;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.Arrays;
import java.util.regex.Pattern;

/**
 * Edit text for input checked against a pattern.
 */
public class RegexEditText extends AppCompatEditText {
    public RegexEditText(Context context) {
        super(context);
    }

    public RegexEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Input that would leave the text not matching the pattern is refused.
     */
    public void setInputRegex(String inputRegex) {
        Pattern pattern = Pattern.compile(inputRegex);
        // Copies the current filters into an array one longer and puts the new filter last.
        // Earlier filters are kept, and each further call adds another check that must also pass.
        InputFilter[] filters = Arrays.copyOf(getFilters(), getFilters().length + 1);
        filters[filters.length - 1] = (source, start, end, dest, dstart, dend) -> {
            // Builds the text as it would read after the edit. For dest "12" with "3" typed at the
            // end, this gives "123".
            String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString()
                    + dest.subSequence(dend, dest.length());
            // Returning null keeps the edit as typed, while "" replaces the inserted characters
            // with nothing.
            return pattern.matcher(result).matches() ? null : "";
        };
        setFilters(filters);
    }
}
