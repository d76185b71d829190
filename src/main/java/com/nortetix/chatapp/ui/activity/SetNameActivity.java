/*
 * Middle step of the sign-up flow: it carries the phone, sex and birthday extras it received
 * forward and adds a nickname. Tapping tvNext with an empty name shows a toast and stops.
 * Otherwise it starts SetAvatarActivity with all four values as extras, under the same keys that
 * SetAvatarActivity reads in initData.
 */
package com.nortetix.chatapp.ui.activity;

import android.content.Intent;
import android.view.View;

import com.nortetix.chatapp.R;

import app.aop.SingleClick;
import app.base.BaseActivity;
import app.ui.binding.SetNameActivityBinding;

public class SetNameActivity extends BaseActivity {
    private SetNameActivityBinding binding;
    private String phone, sex, birthday;

    @Override
    public View createContentView() {
        binding = SetNameActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView() {
        setOnClickListener(R.id.tvNext);
    }

    @Override
    public void initData() {
        phone = getIntent().getStringExtra("phone");
        sex = getIntent().getStringExtra("sex");
        birthday = getIntent().getStringExtra("birthday");
    }

    @SingleClick
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tvNext) {
            // Concatenating with "" converts the editable text to a String, so an empty field
            // compares equal to "".
            if (("" + binding.nameEdit.getText()).equals("")) {
                toast("请设置昵称");
                return;
            }
            Intent intent = new Intent(getActivity(), SetAvatarActivity.class);
            intent.putExtra("phone", phone);
            intent.putExtra("sex", sex);
            intent.putExtra("birthday", birthday);
            // The text is sent as a String under "name", the key SetAvatarActivity reads back into
            // its name field.
            intent.putExtra("name", binding.nameEdit.getText()+"");
            startActivity(intent);
        }
    }
}
