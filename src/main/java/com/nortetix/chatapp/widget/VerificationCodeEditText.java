/*
 * An edit text limited to digits, whose maximum length comes from the sms_code_length integer
 * resource.
 */
package com.nortetix.chatapp.widget;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.nortetix.chatapp.R;

/**
 *    desc   : 验证码输入框：只能输入数字，长度为验证码的位数
 */
public final class VerificationCodeEditText extends AppCompatEditText {

    public VerificationCodeEditText(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.editTextStyle);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // setFilters replaces any filters set from XML, so this length limit is the only filter
        // left.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(getResources().getInteger(R.integer.sms_code_length))});
    }
}
