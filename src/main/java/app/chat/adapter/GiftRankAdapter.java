package app.chat.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nortetix.chatapp.R;
import com.nortetix.chatapp.http.api.GiftListApi;
import com.netease.yunxin.kit.chatkit.ui.page.adapter.AppAdapter;

import app.glide.api.GlideApp;

import base.BaseAdapter;

import d.g.a.s.h_2;
import d.g.a.s.r.d.e0;
import d.g.a.s.r.d.l_2;

import shape.ShapeBuilder;

/**
 * Ranking list. The first three rows get a medal icon and a tinted gradient; every other row gets
 * a number on white.
 */
public final class GiftRankAdapter extends AppAdapter<GiftListApi.Bean> {
   private int[] goldColors;
   private int[] pinkColors;
   private int[] blueColors;

   public GiftRankAdapter(Context context) {
      super(context);
      // Each pair is a gradient from a colour at alpha 0x1a (about 10%) to -1, which is opaque
      // white.
      this.goldColors = new int[]{Color.parseColor("#1aF9B721"), -1};
      this.pinkColors = new int[]{Color.parseColor("#1aF96AC1"), -1};
      this.blueColors = new int[]{Color.parseColor("#1a4C89FF"), -1};
   }

   /**
    * These static accessors let the inner holder read each colour pair.
    */
   public static int[] getGoldColors(GiftRankAdapter adapter) {
      return adapter.goldColors;
   }

   public static int[] getPinkColors(GiftRankAdapter adapter) {
      return adapter.pinkColors;
   }

   public static int[] getBlueColors(GiftRankAdapter adapter) {
      return adapter.blueColors;
   }

   @Override
   @b.b.n0
   public GiftRankAdapter.GiftRankViewHolder onCreateViewHolder(@b.b.n0 ViewGroup parent, int viewType) {
      return new GiftRankAdapter.GiftRankViewHolder();
   }

   public final class GiftRankViewHolder extends BaseAdapter<BaseAdapter<?>.ViewHolder>.ViewHolder {
      private final TextView nameText = (TextView)this.findViewById(R.id.tvName);
      private final TextView rankText = (TextView)this.findViewById(R.id.tvRank);
      private final ImageView avatarView = (ImageView)this.findViewById(R.id.ivAvatar);
      private final ImageView rankIcon = (ImageView)this.findViewById(R.id.ivRank);
      private final RelativeLayout rootLayout = (RelativeLayout)this.findViewById(R.id.rlRoot);

      @Override
      public void onBindView(int pos) {
         GiftListApi.Bean item = GiftRankAdapter.this.getItem(pos);
         this.nameText.setText(item.getName());
         // The dp_10 dimension is truncated to whole pixels before it is used in the avatar
         // transform.
         GlideApp.withContext(GiftRankAdapter.this.getContext()).load(item.getAvatar()).I0(new h_2<>(new l_2(), new e0((int)GiftRankAdapter.this.getResources().getDimension(R.dimen.dp_10)))).j1(this.avatarView);
         // Every branch sets both rank views' visibility and the row background, because a
         // recycled holder keeps the previous row's state.
         if (pos == 0) {
            this.rankText.setVisibility(8);
            this.rankIcon.setVisibility(0);
            this.rankIcon.setImageResource(R.mipmap.rank1_ic);
            (new ShapeBuilder()).setGradientColors(GiftRankAdapter.getGoldColors(GiftRankAdapter.this)).setGradientOrientation(0).intoBackground(this.rootLayout);
         } else if (pos == 1) {
            this.rankText.setVisibility(8);
            this.rankIcon.setImageResource(R.mipmap.rank2_ic);
            this.rankIcon.setVisibility(0);
            (new ShapeBuilder()).setGradientColors(GiftRankAdapter.getPinkColors(GiftRankAdapter.this)).setGradientOrientation(0).intoBackground(this.rootLayout);
         } else if (pos == 2) {
            this.rankText.setVisibility(8);
            this.rankIcon.setImageResource(R.mipmap.rank3_ic);
            this.rankIcon.setVisibility(0);
            (new ShapeBuilder()).setGradientColors(GiftRankAdapter.getBlueColors(GiftRankAdapter.this)).setGradientOrientation(0).intoBackground(this.rootLayout);
         } else {
            // Positions are zero-based, so pos 3 shows "4". Here 0 is VISIBLE and 8 is GONE.
            this.rankText.setVisibility(0);
            this.rankIcon.setVisibility(8);
            this.rankText.setText(String.valueOf(pos + 1));
            (new ShapeBuilder()).setSolidColor(-1).intoBackground(this.rootLayout);
         }

      }

      private GiftRankViewHolder() {
         super(R.layout.gift_rank_item);
      }
   }
}
