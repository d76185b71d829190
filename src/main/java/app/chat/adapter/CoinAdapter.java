/*
 * Shows coin top-up packages in a three-column grid and keeps one selected package by index.
 * Outside code sets the choice with setSelectedPosition and reads it back with
 * getSelectedPosition, and each row compares its own position with that index to draw its
 * highlight.
 */
package app.chat.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nortetix.chatapp.R;
import com.nortetix.chatapp.http.api.CoinListApi;
import com.netease.yunxin.kit.chatkit.ui.page.adapter.AppAdapter;

import androidx.annotation.NonNull;
import com.hjq.base.BaseAdapter;

/**
 * 充值金币adapter
 */
public final class CoinAdapter extends AppAdapter<CoinListApi.Bean> {

    public CoinAdapter(Context context) {
        super(context);
    }

    /**
     * Index of the highlighted package. It starts at 0, so the first package looks chosen before
     * any call, and it is not checked against the item count.
     */
    private int selectedPos;

    public int getSelectedPosition() {
        return selectedPos;
    }

    @NonNull
    @Override
    public CoinViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CoinViewHolder();
    }

    /**
     * Rebinds every row, not just two, so both the old row and the new row change their look.
     */
    public void setSelectedPosition(int position) {

        selectedPos = position;
        notifyDataSetChanged();

    }

    @Override
    public RecyclerView.LayoutManager generateDefaultLayoutManager(Context context) {
        return new GridLayoutManager(context, 3);
    }

    public final class CoinViewHolder extends BaseAdapter<BaseAdapter<?>.ViewHolder>.ViewHolder {
        private TextView coinText = findViewById(R.id.tvCoin);
        private TextView subText = findViewById(R.id.tvSub);
        private TextView moneyText = findViewById(R.id.tvMoney);
        private LinearLayout rootView = findViewById(com.nortetix.chatapp.R.id.root);
        private ImageView checkedIcon = findViewById(R.id.ivChecked);

        private CoinViewHolder() {
            super(R.layout.recharge_item);

        }

        @Override
        public void onBindView(int position) {
            CoinListApi.Bean item = getItem(position);
            coinText.setText(item.getCoins());
            moneyText.setText(item.getAmount() + "元");

            // A give value of exactly "0" clears the bonus line. Any other value, such as "50",
            // shows as "送50金币". The text is cleared on purpose because a recycled holder may still
            // show an earlier bonus.
            if (item.getGive().equals("0")) subText.setText("");
            else
                subText.setText(new StringBuilder("送").append(item.getGive()).append("金币").toString());

            // Both branches set the root's selected state and the icon, so a reused holder drops
            // its old look. INVISIBLE keeps the icon's space, so the row does not shift.
            if (selectedOf(CoinAdapter.this) == position) {
                rootView.setSelected(true);
                checkedIcon.setVisibility(View.VISIBLE);
            } else {
                rootView.setSelected(false);
                checkedIcon.setVisibility(View.INVISIBLE);
            }
        }
    }

    public static int selectedOf(CoinAdapter coinAdapter) {
        return coinAdapter.selectedPos;
    }
}
