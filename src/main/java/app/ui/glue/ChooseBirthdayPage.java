/*
 * Sign-up step screen whose only action is the tvNext button, which opens SetNameActivity carrying
 * every extra of the intent that opened this page; no value is read or added here.
 */
package app.ui.glue;

import android.content.Intent;
import android.view.View;

import app.ui.binding.ChooseBirthdayActivityBinding;

import com.nortetix.chatapp.R;
import com.nortetix.chatapp.ui.activity.SetNameActivity;

import app.aop.SingleClick;
import app.base.BaseActivity;

/**
 * 选择出生日期页面
 */
public class ChooseBirthdayPage extends BaseActivity {

    private ChooseBirthdayActivityBinding binding;

    @Override
    public View createContentView() {
        binding = ChooseBirthdayActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView() {
        // The base class routes taps on tvNext to onClick below.
        setOnClickListener(R.id.tvNext);
    }

    @Override
    public void initData() {

    }

    @SingleClick  /// 防止快速点击
    @Override /// 点击事件
    public void onClick(View view) {
        if (view.getId() == R.id.tvNext) {
            // The phone and sex this page was opened with go on to the next steps.
            startActivity(new Intent(this, SetNameActivity.class).putExtras(getIntent()));
        }
    }
}
