/*
 * Binds gift ranking rows with each item's name and avatar, and uses the row's position to pick
 * its decoration. Positions 0 to 2 hide the number text, show a rank icon and paint the root with
 * a two-stop gradient from one of three color arrays built in the constructor. Later positions
 * show the one-based rank as text on a solid background. The holder reads the arrays through the
 * static getters, so the adapter and holder share the same array objects.
 */
package app.chat.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nortetix.chatapp.R;
import com.nortetix.chatapp.http.api.GiftListApi;
import com.netease.yunxin.kit.chatkit.ui.page.adapter.AppAdapter;

import app.glide.api.GlideApp;

import com.hjq.base.BaseAdapter;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import com.hjq.shape.drawable.ShapeDrawable;

public final class GiftRankAdapter extends AppAdapter<GiftListApi.Bean> {
   /**
    * Each array holds a gradient's two color stops: a parsed color first, then -1, the same value
    * the lower ranks use as their solid color.
    */
   private int[] goldColors;
   private int[] pinkColors;
   private int[] blueColors;

   public GiftRankAdapter(Context context) {
      super(context);
      this.goldColors = new int[]{Color.parseColor("#1aF9B721"), -1};
      this.pinkColors = new int[]{Color.parseColor("#1aF96AC1"), -1};
      this.blueColors = new int[]{Color.parseColor("#1a4C89FF"), -1};
   }

   /**
    * Returns the field itself, not a copy, so writing into this array changes the gradient of
    * every later bind of position 0.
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
   @androidx.annotation.NonNull
   public GiftRankAdapter.GiftRankViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
      // Ignores parent and viewType: every row uses the same holder and layout.
      return new GiftRankAdapter.GiftRankViewHolder();
   }

   public final class GiftRankViewHolder extends BaseAdapter<BaseAdapter<?>.ViewHolder>.ViewHolder {
      /**
       * Field initializers run after the super(layout) call in the private constructor, so these
       * lookups run against what that constructor set up.
       */
      private final TextView nameText = (TextView)this.findViewById(R.id.tvName);
      private final TextView rankText = (TextView)this.findViewById(R.id.tvRank);
      private final ImageView avatarView = (ImageView)this.findViewById(R.id.ivAvatar);
      private final ImageView rankIcon = (ImageView)this.findViewById(R.id.ivRank);
      private final RelativeLayout rootLayout = (RelativeLayout)this.findViewById(R.id.rlRoot);

      @Override
      public void onBindView(int pos) {
         GiftListApi.Bean item = GiftRankAdapter.this.getItem(pos);
         this.nameText.setText(item.getName());
         // CenterCrop fills the avatar view first, then RoundedCorners rounds that cropped result;
         // the int cast truncates the radius dimension to whole pixels.
         GlideApp.withContext(GiftRankAdapter.this.getContext()).load(item.getAvatar()).transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners((int)GiftRankAdapter.this.getResources().getDimension(R.dimen.dp_10)))).into(this.avatarView);
         // Every branch sets the visibility of both rankText and rankIcon and replaces the
         // background, because a recycled holder may still carry another position's state.
         if (pos == 0) {
            this.rankText.setVisibility(View.GONE);
            this.rankIcon.setVisibility(View.VISIBLE);
            this.rankIcon.setImageResource(R.mipmap.rank1_ic);
            (new ShapeDrawable()).setGradientColors(GiftRankAdapter.getGoldColors(GiftRankAdapter.this)).setGradientOrientation(0).intoBackground(this.rootLayout);
         } else if (pos == 1) {
            this.rankText.setVisibility(View.GONE);
            this.rankIcon.setImageResource(R.mipmap.rank2_ic);
            this.rankIcon.setVisibility(View.VISIBLE);
            (new ShapeDrawable()).setGradientColors(GiftRankAdapter.getPinkColors(GiftRankAdapter.this)).setGradientOrientation(0).intoBackground(this.rootLayout);
         } else if (pos == 2) {
            this.rankText.setVisibility(View.GONE);
            this.rankIcon.setImageResource(R.mipmap.rank3_ic);
            this.rankIcon.setVisibility(View.VISIBLE);
            (new ShapeDrawable()).setGradientColors(GiftRankAdapter.getBlueColors(GiftRankAdapter.this)).setGradientOrientation(0).intoBackground(this.rootLayout);
         } else {
            // Positions are zero-based, so pos 3 shows "4".
            this.rankText.setVisibility(View.VISIBLE);
            this.rankIcon.setVisibility(View.GONE);
            this.rankText.setText(String.valueOf(pos + 1));
            (new ShapeDrawable()).setSolidColor(-1).intoBackground(this.rootLayout);
         }

      }

      private GiftRankViewHolder() {
         super(R.layout.gift_rank_item);
      }
   }
}
