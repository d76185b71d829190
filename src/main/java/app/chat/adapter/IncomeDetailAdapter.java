/*
 * Binds income and spending records, with each row showing content text, a time string, a running
 * total and a signed amount. A null points value marks a coin record; otherwise the row is treated
 * as a points record. In either case the type field chooses the sign and color of the amount.
 */
package app.chat.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

import com.nortetix.chatapp.R;
import com.nortetix.chatapp.http.model.IncomeBean;
import com.netease.yunxin.kit.chatkit.ui.page.adapter.AppAdapter;

import com.hjq.base.BaseAdapter;


public final class IncomeDetailAdapter extends AppAdapter<IncomeBean> {
   public IncomeDetailAdapter(Context context) {
      super(context);
   }

   @Override
   @androidx.annotation.NonNull
   public IncomeDetailAdapter.IncomeDetailViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
      return new IncomeDetailAdapter.IncomeDetailViewHolder();
   }

   public final class IncomeDetailViewHolder extends BaseAdapter<BaseAdapter<?>.ViewHolder>.ViewHolder {
      private final TextView msgText = (TextView)this.findViewById(R.id.tvMsg);
      private final TextView timeText = (TextView)this.findViewById(R.id.tvTime);
      private final TextView totalText = (TextView)this.findViewById(R.id.tvTotal);
      private final TextView incomeText = (TextView)this.findViewById(R.id.tvIncome);

      @Override
      public void onBindView(int pos) {
         IncomeBean item = IncomeDetailAdapter.this.getItem(pos);
         this.msgText.setText(item.getContent());
         this.timeText.setText(item.getAt());
         // For example, points null, type 1, coins 50 and afterCoins 300 give the coin total label
         // followed by 300, and the amount +50 followed by the coin unit.
         if (item.getPoints() == null) {
            this.totalText.setText(new StringBuilder("总金币：").append(item.getAfterCoins()).toString());
            // Type 0 gets a minus sign and type 1 a plus sign, each with its own text color; any
            // other type sets neither text nor color on incomeText.
            if (item.getType() == 0) {
               this.incomeText.setText(new StringBuilder("-").append(item.getCoins()).append("金币").toString());
               this.incomeText.setTextColor(Color.parseColor("#FF34A22D"));
            } else if (item.getType() == 1) {
               this.incomeText.setText(new StringBuilder("+").append(item.getCoins()).append("金币").toString());
               this.incomeText.setTextColor(Color.parseColor("#FFFE6418"));
            }
         } else {
            // Points records read afterPoints and points instead of the coin fields, and use the
            // points unit.
            this.totalText.setText(new StringBuilder("总积分：").append(item.getAfterPoints()).toString());
            if (item.getType() == 0) {
               this.incomeText.setText(new StringBuilder("-").append(item.getPoints()).append("积分").toString());
               this.incomeText.setTextColor(Color.parseColor("#FF34A22D"));
            } else if (item.getType() == 1) {
               this.incomeText.setText(new StringBuilder("+").append(item.getPoints()).append("积分").toString());
               this.incomeText.setTextColor(Color.parseColor("#FFFE6418"));
            }
         }

      }

      private IncomeDetailViewHolder() {
         super(R.layout.income_detail_item);
      }
   }
}
