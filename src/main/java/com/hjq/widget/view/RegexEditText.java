/*
 * An edit text that can limit its content to a pattern chosen by the regexType attribute. 0 leaves
 * input unrestricted, 1 uses the mobile pattern, and any other value uses the digits pattern.
 */
package com.hjq.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.hjq.widget.R;

import java.util.regex.Pattern;

/**
 *    desc   : 正则输入限制编辑框：不符合规则的输入不会被接受
 */
public final class RegexEditText extends AppCompatEditText {

    /** 手机号（只能以 1 开头） */
    private static final String REGEX_MOBILE = "^1\\d{0,10}$";
    /** 纯数字 */
    private static final String REGEX_COUNT = "^[0-9]*$";

    public RegexEditText(Context context) {
        this(context, null);
    }

    public RegexEditText(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.editTextStyle);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.RegexEditText);
        int type = array.getInt(R.styleable.RegexEditText_regexType, 0);
        array.recycle();
        if (type != 0) {
            Pattern pattern = Pattern.compile(type == 1 ? REGEX_MOBILE : REGEX_COUNT);
            // setFilters replaces the filter array with this single filter.
            setFilters(new InputFilter[]{(source, start, end, dest, dstart, dend) -> {
                // Builds the text as it would be after the edit; for example, dest "13" with "a"
                // typed at the end gives "13a". The filter returns null to keep the edit and "" to
                // drop it.
                String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString()
                        + dest.subSequence(dend, dest.length());
                return pattern.matcher(result).matches() ? null : "";
            }});
        }
    }
}
