/*
 * Lets the user spend a points balance on either a cash withdrawal option or a coin exchange
 * option, then hands the choice to WithdrawActivity. loadUserInfo fetches the balance, both option
 * lists and the payer details, and runs again whenever an "updateInfo" event arrives. Tapping an
 * item in one list clears the selection in the other and stores its price, required points and id
 * in shared fields. onClick reads those fields, checks real-name status and balance, and passes
 * them on with type 1 for cash or 2 for coins.
 */
package com.nortetix.chatapp.ui.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.nortetix.chatapp.R;
import com.nortetix.chatapp.http.api.IntergralListApi;
import com.nortetix.chatapp.http.model.MessageEvent;
import com.netease.yunxin.kit.chatkit.ui.HttpData;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import app.aop.SingleClick;
import app.base.BaseActivity;
import app.ui.binding.IntegralActivityBinding;
import app.chat.adapter.IntegralExchangeAdapter;
import app.chat.adapter.IntegralCashAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public final class IntegralActivity extends BaseActivity {

    private IntegralActivityBinding binding;
    private IntegralExchangeAdapter coinsAdapter;
    private IntegralCashAdapter pointsAdapter;
    /**
     * Read from the intent; when the extra is absent it is false and every exchange attempt is
     * refused.
     */
    private boolean realName;
    /**
     * Balance from the server; stays 0 until loadUserInfo succeeds.
     */
    private float userIntegral;
    private String selectedPrice;
    /**
     * Points the selected option needs; 0 while nothing has been selected.
     */
    private float selectedIntegral;
    private int selectedId;
    private String payerName;
    private String payerAccount;

    @Override
    public View createContentView() {
        binding = IntegralActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData() {
        realName = getIntent().getBooleanExtra("isRealName", false);

        pointsAdapter = new IntegralCashAdapter(this);
        pointsAdapter.setOnItemClickListener(this::onPointsItemClick);
        binding.rvWithdraw.setAdapter(pointsAdapter);

        coinsAdapter = new IntegralExchangeAdapter(this);
        coinsAdapter.setOnItemClickListener(this::onCoinsItemClick);
        binding.rvExchange.setAdapter(coinsAdapter);

        loadUserInfo();
    }

    @Override
    public void initView() {
        // Shows the balance passed in by the caller until loadUserInfo replaces it with the server
        // value.
        binding.tvIntegral.setText(getIntent().getStringExtra("integral"));

        setOnClickListener(R.id.tvRecharge);

        // Registered here and unregistered in onDestroy, so onMessageEvent receives refresh events
        // only while this screen exists.
        EventBus.getDefault().register(this);
    }

    private void loadUserInfo() {
        EasyHttp.get(this)
                .api(new IntergralListApi())
                .request(new HttpCallback<HttpData<IntergralListApi.Bean>>(this) {

                    @Override
                    public void onSucceed(HttpData<IntergralListApi.Bean> data) {
                        userIntegral = data.getData().getPointsBalance();
                        // Float concatenation, so a balance of 120 shows as "120.0".
                        binding.tvIntegral.setText(userIntegral + "");
                        binding.tvExchangeAmount.setText(new StringBuilder("(当前可兑换")
                        .append(data.getData().getExchangeAmount())
                        .append("元)")
                        .toString());
                        pointsAdapter.setData(data.getData().getCash());
                        coinsAdapter.setData(data.getData().getExchange());

                        payerName = data.getData().getPayerName();
                        payerAccount = data.getData().getPayerAccount();
                    }
                });
    }

    private void onPointsItemClick(RecyclerView recyclerView, View itemView, int position) {
        pointsAdapter.setSelectedPos(position);
        // Clearing the other list keeps at most one option selected across both adapters, which
        // onClick relies on to pick the type.
        coinsAdapter.setSelectedPos(-1);
        selectedPrice = pointsAdapter.getItem(position).getAmount();
        selectedIntegral = pointsAdapter.getItem(position).getNeedPoints();
        selectedId = pointsAdapter.getItem(position).getId();
    }

    private void onCoinsItemClick(RecyclerView recyclerView, View itemView, int position) {
        pointsAdapter.setSelectedPos(-1);
        coinsAdapter.setSelectedPos(position);
        // For coin options the price passed on is the coin amount rather than a cash amount.
        selectedPrice = coinsAdapter.getItem(position).getCoins();
        selectedIntegral = coinsAdapter.getItem(position).getNeedPoints();
        selectedId = coinsAdapter.getItem(position).getId();
    }

    @SingleClick
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tvRecharge) {
            if (!realName) {
                toast("实名认证后才能兑换积分");
                return;
            }
            // Compares the balance with the selected cost, e.g. 150 points against an option
            // needing 200 stops here. With no selection the cost is 0, so this check passes and
            // the final else reports the missing choice.
            if (userIntegral < selectedIntegral) {
                toast("您的积分不足");
                return;
            }
            Intent intent = new Intent(this, WithdrawActivity.class);
            // The coins list is checked first. Type 2 carries no payer details, while type 1 below
            // adds the payer name and account fetched by loadUserInfo.
            if (coinsAdapter.getSelectedPos() != -1) {
                intent.putExtra("type", 2);
                intent.putExtra("price", selectedPrice);
                intent.putExtra("integral", selectedIntegral);
                intent.putExtra("id", selectedId);
                startActivity(intent);
            } else if (pointsAdapter.getSelectedPos() != -1) {
                intent.putExtra("type", 1);
                intent.putExtra("price", selectedPrice);
                intent.putExtra("integral", selectedIntegral);
                intent.putExtra("id", selectedId);
                intent.putExtra("payerName", payerName);
                intent.putExtra("payerAccount", payerAccount);
                startActivity(intent);
            } else {
                toast("请选择兑换选项");
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRightClick(View v) {
        Intent intent = new Intent(this, IncomeDetailActivity.class);
        // Type 1 makes IncomeDetailActivity list points records.
        intent.putExtra("type", 1);
        startActivity(intent);
    }

    /**
     * 刷新用户数据
     *
     * @param event 修改事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Any other event message is ignored.
        if (event.message.equals("updateInfo")) {
            loadUserInfo();
        }
    }
}
