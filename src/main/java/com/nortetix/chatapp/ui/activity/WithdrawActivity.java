/*
 * Lets the user redeem points either as an exchange or as a withdrawal to an Alipay account,
 * chosen by the type intent extra: 1 means withdrawal, any other value means exchange. initData
 * fills the form from intent extras, and tapping llIntegral posts the item id, plus name and
 * account for a withdrawal, to the exchange endpoint. On success it posts an updateInfo
 * MessageEvent on the default EventBus, shows a mode-specific toast and closes.
 */
package com.nortetix.chatapp.ui.activity;

import android.annotation.SuppressLint;
import android.view.View;

import com.nortetix.chatapp.R;
import com.nortetix.chatapp.http.model.MessageEvent;
import com.netease.yunxin.kit.chatkit.ui.HttpData;

import app.aop.SingleClick;
import app.base.BaseActivity;
import app.ui.binding.WithdrawActivityBinding;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

/**
 * 积分提现或兑换
 */
public final class WithdrawActivity extends BaseActivity {


    private WithdrawActivityBinding binding;
    /**
     * Set once in initData; submitExchange and its success handler branch on it.
     */
    private int exchangeType;//0:积分兑换 1:积分提现

    @Override
    public View createContentView() {
        binding = WithdrawActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData() {
        // A missing extra gives 0, which selects exchange mode.
        exchangeType = getIntent().getIntExtra("type", 0);
        if (exchangeType == 1) {
            setTitle("积分提现");
            binding.withdrawLayout.setVisibility(View.VISIBLE);
            binding.priceText.setText(getIntent().getStringExtra("price"));

            binding.nameInput.setText(getIntent().getStringExtra("payerName"));
            binding.alipayAccountInput.setText(getIntent().getStringExtra("payerAccount"));
        } else {
            setTitle("积分兑换");
            binding.exchangeLayout.setVisibility(View.VISIBLE);
            binding.coinText.setText(getIntent().getStringExtra("price"));
        }

        // The float is concatenated directly, so an integral of 100 shows as 100.0 before the
        // label.
        binding.integralText.setText(getIntent().getFloatExtra("integral", 0) + "积分兑换");
    }

    @Override
    public void initView() {
        setOnClickListener(R.id.llIntegral);
    }

    @SingleClick
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.llIntegral) {
            submitExchange();
        }
    }

    private void submitExchange() {
        Map<String, Object> params = new HashMap<>();
        // The item id defaults to 0 when the extra is absent.
        params.put("pointsId", getIntent().getIntExtra("id", 0));

        if (exchangeType == 1) {
            // In withdrawal mode an empty name or account stops submission with a toast before any
            // request is sent.
            if ((binding.nameInput.getText() + "").equals("")) {
                toast("请输入用户名");
                return;
            }

            if ((binding.alipayAccountInput.getText() + "").equals("")) {
                toast("请输入支付宝账号");
                return;
            }

            params.put("account", binding.alipayAccountInput.getText().toString());
            params.put("name", binding.nameInput.getText().toString());
        }

        // The params map is sent as a JSON body; in exchange mode it holds only pointsId.
        EasyHttp.post(this)
                .api("asset/points/exchange").body(new com.hjq.http.body.JsonBody(params))
                .request(new HttpCallback<HttpData<Void>>(this) {

                    @Override
                    public void onSucceed(HttpData<Void> result) {
                        // The event is posted before finish, so listeners hear of the change even
                        // though this screen closes.
                        EventBus.getDefault().post(MessageEvent.create("updateInfo"));
                        if (exchangeType == 1) {
                            toast("提交成功，等待审核");
                        } else {
                            toast("兑换成功");
                        }
                        finish();
                    }
                });
    }
}
