/*
 * Pages through three fixed drawable resources, in the order the constructor adds them, each shown
 * in an image view.
 */
package app.chat.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nortetix.chatapp.R;
import com.netease.yunxin.kit.chatkit.ui.page.adapter.AppAdapter;

import com.hjq.base.BaseAdapter;

public final class GuideAdapter extends AppAdapter<Integer> {
   public GuideAdapter(Context context) {
      super(context);
      this.addItem(R.drawable.guide_1_bg);
      this.addItem(R.drawable.guide_2_bg);
      this.addItem(R.drawable.guide_3_bg);
   }

   @Override
   @androidx.annotation.NonNull
   public GuideAdapter.GuideViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
      return new GuideAdapter.GuideViewHolder();
   }

   public final class GuideViewHolder extends BaseAdapter<BaseAdapter<?>.ViewHolder>.ViewHolder {
      private final ImageView imageView;

      private GuideViewHolder() {
         super(R.layout.guide_item);
         // The layout's root view itself is cast to ImageView, so guide_item must have an
         // ImageView root or this throws ClassCastException.
         this.imageView = (ImageView)this.getItemView();
      }

      @Override
      public void onBindView(int position) {
         // The item is a drawable resource id, unboxed from Integer here.
         this.imageView.setImageResource(GuideAdapter.this.getItem(position));
      }
   }
}
