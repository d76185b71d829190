/*
 * Stand-in for the NetEase call kit's calling page (RTC, a device and renderer; not served): shows
 * whom is being called, by voice or video, with a hang-up button.
 */
package com.netease.yunxin.nertc.ui;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class SingleCallActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        page.setGravity(Gravity.CENTER);
        TextView called = new TextView(this);
        called.setText((getIntent().getIntExtra("type", 1) == 2 ? "视频呼叫 " : "语音呼叫 ") + getIntent().getStringExtra("called"));
        Button hangUp = new Button(this);
        hangUp.setText("挂断");
        hangUp.setOnClickListener(v -> finish());
        page.addView(called);
        page.addView(hangUp);
        setContentView(page);
    }
}
