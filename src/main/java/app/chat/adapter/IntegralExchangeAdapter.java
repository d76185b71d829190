/*
 * Lists exchange options, each trading points for coins, in a three-column grid with at most one
 * selected cell. The selection is a position held by the adapter and set through setSelectedPos.
 * That call triggers a full refresh, so only the new position binds as selected.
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
import com.nortetix.chatapp.http.api.IntergralListApi;
import com.netease.yunxin.kit.chatkit.ui.page.adapter.AppAdapter;

import com.hjq.base.BaseAdapter;


public final class IntegralExchangeAdapter extends AppAdapter<IntergralListApi.Bean.ExchangeBean> {
   /**
    * Zero-based position of the chosen cell; -1 matches no position, so nothing is selected.
    * Because it is a position, it stays the same when the item list is replaced.
    */
   private int selectedPos;

   public IntegralExchangeAdapter(Context context) {
      super(context);
      this.selectedPos = -1;
   }

   public int getSelectedPos() {
      return this.selectedPos;
   }

   @Override
   @androidx.annotation.NonNull
   public IntegralExchangeAdapter.IntegralExchangeViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
      return new IntegralExchangeAdapter.IntegralExchangeViewHolder();
   }

   public void setSelectedPos(int pos) {
      this.selectedPos = pos;
      // notifyDataSetChanged rebinds all visible cells; choosing 1 after 4 clears the tick and
      // root state of cell 4 and marks cell 1.
      this.notifyDataSetChanged();
   }

   @Override
   public RecyclerView.LayoutManager generateDefaultLayoutManager(Context context) {
      return new GridLayoutManager(context, 3);
   }

   public final class IntegralExchangeViewHolder extends BaseAdapter<BaseAdapter<?>.ViewHolder>.ViewHolder {
      private TextView coinText = (TextView)this.findViewById(R.id.tvCoin);
      private TextView subText = (TextView)this.findViewById(R.id.tvSub);
      private LinearLayout rootLayout = (LinearLayout)this.findViewById(com.nortetix.chatapp.R.id.root);
      private ImageView checkIcon = (ImageView)this.findViewById(R.id.ivChecked);

      @Override
      public void onBindView(int pos) {
         IntergralListApi.Bean.ExchangeBean item = IntegralExchangeAdapter.this.getItem(pos);
         // Coins 500 with needPoints 200 give the texts 500金币 and 需200积分.
         this.coinText.setText(item.getCoins() + "金币");
         this.subText.setText(new StringBuilder("需").append(item.getNeedPoints()).append("积分").toString());
         // Both branches set the root, the coin text and the check icon, so a recycled cell never
         // keeps a stale selected look.
         if (IntegralExchangeAdapter.this.getSelectedPos() == pos) {
            this.rootLayout.setSelected(true);
            this.checkIcon.setVisibility(View.VISIBLE);
            this.coinText.setSelected(true);
         } else {
            this.rootLayout.setSelected(false);
            this.coinText.setSelected(false);
            // INVISIBLE keeps the icon's space so the cell does not shift.
            this.checkIcon.setVisibility(View.INVISIBLE);
         }

      }

      private IntegralExchangeViewHolder() {
         super(R.layout.integral_exchange_item);
      }
   }
}
