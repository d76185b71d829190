/*
 * Enables a button only when every added input has text and the optional validator accepts. Each
 * added input gets this object as its text watcher, so every edit reruns check. bindButton must
 * come before the first edit or check call, because check sets the button's state directly.
 */
package app.manager;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

/**
 *    desc   : 表单检查：所有输入框都有内容（并通过校验）时按钮才可以点击
 */
public final class FormChecker implements TextWatcher {

    private final List<EditText> mInputs = new ArrayList<>();
    private View mButton;
    private Validator mValidator;

    private FormChecker() {}

    public static FormChecker with(Activity activity) {
        return new FormChecker();
    }

    public FormChecker addInput(EditText input) {
        mInputs.add(input);
        input.addTextChangedListener(this);
        return this;
    }

    public FormChecker bindButton(View button) {
        mButton = button;
        return this;
    }

    public FormChecker setValidator(Validator validator) {
        mValidator = validator;
        return this;
    }

    /**
     * 立即检查一次，之后每次输入变化都会重新检查
     */
    public void check() {
        boolean filled = true;
        for (EditText input : mInputs) {
            // &= keeps going through all inputs, and any empty one makes filled false; with no
            // inputs filled stays true.
            filled &= !TextUtils.isEmpty(input.getText());
        }
        // The validator is asked only when every input is filled (short-circuit), and a missing
        // validator counts as passing.
        mButton.setEnabled(filled && (mValidator == null || mValidator.isValid(this)));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public void afterTextChanged(Editable s) {
        check();
    }

    /**
     * 额外的校验规则
     */
    public interface Validator {

        boolean isValid(FormChecker checker);
    }
}
