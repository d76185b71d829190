/*
 * Sells coin packages: it loads the package list and coin balance, lets the user pick a package
 * and a payment channel (WeChat by default, or Alipay), then asks the server for a recharge order.
 * The server's payParam goes either to an Alipay PayTask on a worker thread or to a WeChat PayReq.
 * Alipay results return through payHandler. On success it posts an "updateInfo" EventBus event,
 * which this activity receives itself to reload the list and balance. The subscription opened in
 * initView is closed in onDestroy.
 */
package com.nortetix.chatapp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.alipay.sdk.app.PayTask;
import com.nortetix.chatapp.R;
import com.nortetix.chatapp.http.api.CoinListApi;
import com.nortetix.chatapp.http.model.MessageEvent;
import com.nortetix.chatapp.http.model.PayResult;
import com.netease.yunxin.kit.chatkit.ui.HttpData;
import com.netease.yunxin.kit.chatkit.ui.HttpListData;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.aop.SingleClick;
import app.base.BaseActivity;
import app.ui.binding.CoinActivityBinding;
import app.chat.adapter.CoinAdapter;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.request.PostRequest;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public final class CoinActivity extends BaseActivity {


    /**
     * Tags the Alipay result message so handleMessage ignores any other message.
     */
    private static final int PAY_RESULT_WHAT = 1;
    private CoinAdapter coinAdapter;
    /**
     * Assigned in createContentView; every other method reaches its views through it.
     */
    private CoinActivityBinding binding;

    @Override
    public View createContentView() {
        binding = CoinActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }
    @Override
    public void initData() {
        coinAdapter = new CoinAdapter(this);
        // A tap only records the selection; requestRecharge later reads this position to choose
        // the package id.
        coinAdapter.setOnItemClickListener((recyclerView, itemView, position) -> {
            coinAdapter.setSelectedPosition(position);
        });
        binding.rechargeList.setAdapter(coinAdapter);
        loadCoinList();
    }

    @Override
    public void initView() {
        binding.wechatPayLayout.setSelected(true);
        setOnClickListener(R.id.tvRecharge, R.id.wechatPay, R.id.alipay);
        EventBus.getDefault().register(this);
    }

    private void loadCoinList(){
        EasyHttp.get(this).api(new CoinListApi()).request(new HttpCallback<HttpListData<CoinListApi.Bean>>(this){
            @Override
            public void onSucceed(HttpListData<CoinListApi.Bean> data) {
                // One response carries both the packages and the balance, so every reload
                // refreshes both together.
                coinAdapter.setData(data.getData().getCoins());
                binding.coinText.setText(data.getData().getCoinsBalance());
            }
        });
    }

    @SuppressLint("HandlerLeak")
    private Handler payHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == PAY_RESULT_WHAT){
                // msg.obj is the map returned by payV2 on the worker thread.
                PayResult result = new PayResult((Map<String, String>) msg.obj);
                result.getResult();
                // Only status "9000" counts as success; any other status, including a cancelled
                // payment, shows the failure toast.
                if (TextUtils.equals(result.getResultStatus(), "9000")) {
                    EventBus.getDefault().post(MessageEvent.create("updateInfo"));
                } else {
                    // 充值失败的提示
                    toast("支付失败");
                }
            }
        }
    };

    private void requestRecharge(int platformId){
        Map<String,Object> bodyMap = new HashMap<>();
        // For example, selected package id 5 with Alipay sends {"coinsId": 5, "payPlatformId": 1}.
        bodyMap.put("coinsId",coinAdapter.getItem(coinAdapter.getSelectedPosition()).getId());
        bodyMap.put("payPlatformId", platformId);
        EasyHttp.post(this).api("asset/coins/recharge").body(new com.hjq.http.body.JsonBody(bodyMap))
        .request(new HttpCallback<HttpData<HashMap<String,Object>>>(this){
            @Override
            public void onSucceed(HttpData<HashMap<String,Object>> data) {
                // Platform 1 takes the Alipay branch; any other id is treated as WeChat.
                if (platformId == 1){
                    // payV2 blocks until the user leaves the Alipay flow, so it runs off the main
                    // thread and hands its result to payHandler.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            String orderInfo = data.getData().get("payParam").toString();   // 订单信息
                            // 构造PayTask 对象
                            PayTask alipay = new PayTask(CoinActivity.this);
                            // 调用支付接口，获取支付结果
                            Map<String, String> result = alipay.payV2(orderInfo, true);

                            Message msg = new Message();
                            msg.what = PAY_RESULT_WHAT;
                            msg.obj = result;
                            payHandler.sendMessage(msg);
                        }
                    }).start();

                } else {
                    JSONObject json = null;
                    try {
                        // For WeChat, payParam is a JSON string whose fields are copied one-to-one
                        // into the PayReq.
                        json = new JSONObject(data.getData().get("payParam").toString());
                        IWXAPI api = WXAPIFactory.createWXAPI(CoinActivity.this, null);
                        // The app id must be registered before isWXAppInstalled and sendReq are
                        // called on this api.
                        api.registerApp(json.getString("appid"));
                        if (api.isWXAppInstalled()) {

                            PayReq request = new PayReq();
                            request.appId = json.getString("appid");
                            request.partnerId = json.getString("partnerid");
                            request.prepayId = json.getString("prepayid");
                            request.packageValue = json.getString("package");
                            request.nonceStr = json.getString("noncestr");
                            request.timeStamp = json.getString("timestamp");
                            request.sign = json.getString("sign");
                            // The WeChat result comes back outside this class; nothing here waits
                            // for it.
                            api.sendReq(request);
                        } else {
                            toast("请先安装微信");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

            }
        });
    }

    @Override
    @SingleClick
    public void onClick(View view) {
        if (view.getId() == R.id.tvRecharge){
            // The channel comes from the selection state of the layouts: Alipay selected sends 1,
            // otherwise 2.
            if (binding.alipayLayout.isSelected()){
                requestRecharge(1);
            } else {
                requestRecharge(2);
            }
        } else if (view.getId() == R.id.wechatPay) {
            // The two layouts are kept mutually exclusive, and the check icons follow the same
            // choice.
            binding.wechatPayLayout.setSelected(true);
            binding.alipayLayout.setSelected(false);
            binding.wechatIcon.setVisibility(View.VISIBLE);
            binding.alipayIcon.setVisibility(View.GONE);
        } else if (view.getId() == R.id.alipay) {
            binding.alipayLayout.setSelected(true);
            binding.wechatPayLayout.setSelected(false);
            binding.wechatIcon.setVisibility(View.GONE);
            binding.alipayIcon.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent){
        // Reloads on "updateInfo" from any sender, including payHandler after a successful Alipay
        // payment.
        if (messageEvent.message.equals("updateInfo")){
            loadCoinList();
        }
    }

    @Override
    public void onRightClick(View view) {
        // The right title button opens the detail list with type 2.
        Intent intent = new Intent(this,IncomeDetailActivity.class);
        intent.putExtra("type",2);
        startActivity(intent);
    }
}
