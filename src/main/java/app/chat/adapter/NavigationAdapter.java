/*
 * Drives the home bottom bar: one row of tab cells built from NavigationItem titles and icons,
 * with one selected index. Taps reach the adapter's own item click handler. That handler asks an
 * optional OnItemSelectListener whether to accept the tab, then stores the index and redraws.
 * Binding has two looks. While tab 0 is selected the bar is transparent and uses the built-in
 * icons array; otherwise it is white, uses each item's own icon and colors the selected tab.
 */
package app.chat.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nortetix.chatapp.R;
import com.netease.yunxin.kit.chatkit.ui.page.adapter.AppAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.hjq.base.BaseAdapter;

/**
 * desc   : 主页导航 Adapter
 */
public final class NavigationAdapter
        extends AppAdapter<NavigationAdapter.NavigationItem>
        implements BaseAdapter.OnItemClickListener {

    @Nullable
    private OnItemSelectListener listener;
    private int selectedPos=0;
    /**
     * Icons for the transparent look, indexed by position. There are five entries, so with tab 0
     * selected the bar must hold at most five items, or binding a sixth throws
     * ArrayIndexOutOfBoundsException.
     */
    private int[]icons={R.mipmap.bottle_ic,R.mipmap.find_ic,R.mipmap.social_ic,R.mipmap.message_ic2,R.mipmap.mine_ic};

    public int getSelectedPosition() {
        return selectedPos;
    }

    public static class NavigationItem {
        private final String title;
        private final Drawable icon;

        public NavigationItem(String title, Drawable icon) {
            this.title = title;
            this.icon = icon;
        }

        public Drawable getIcon() {
            return icon;
        }

        public String getTitle() {
            return title;
        }
    }

    /**
     * Registers the adapter as its own click listener, so taps reach onItemClick.
     */
    public NavigationAdapter(Context context) {
        super(context);
        setOnItemClickListener(this);
    }

    @NonNull
    @Override
    public NavigationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new NavigationViewHolder();
    }

    /**
     * With no listener, every tap selects. With one, a tap selects only when onItemSelect returns
     * true, so false keeps the previous tab highlighted.
     */
    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        if (listener == null) {
            selectedPos=position;
           notifyDataSetChanged();
            return;
        }
        if (listener.onItemSelect(position)) {
            selectedPos=position;
            notifyDataSetChanged();
        }
    }

    public void setOnItemSelectListener(@Nullable OnItemSelectListener listener) {
        this.listener = listener;
    }


    /**
     * Sets the tab without asking the listener, for example when the page changes in code.
     */
    public void setSelectedPosition(int position) {


         selectedPos=position;
        notifyDataSetChanged();

    }
    @Override
    public RecyclerView.LayoutManager generateDefaultLayoutManager(Context context) {
        // The span count equals the item count, so every tab sits in one row. GridLayoutManager
        // needs at least one span, so items must be present when this runs.
        return new GridLayoutManager(context, getCount(), RecyclerView.VERTICAL, false);
    }

    public final class NavigationViewHolder extends BaseAdapter<BaseAdapter<?>.ViewHolder>.ViewHolder {

        private final ImageView iconView = findViewById(R.id.iv_home_navigation_icon);
        private final TextView titleView = findViewById(R.id.tv_home_navigation_title);
        private LinearLayout rootView=findViewById(R.id.root);

        private NavigationViewHolder() {
            super(R.layout.home_navigation_item);

        }
        @Override
        public void onBindView(int position) {
            NavigationItem item = getItem(position);

            // These lines set the item's own icon and title. The branches below may replace the
            // icon.
            iconView.setImageDrawable(item.getIcon());
            titleView.setText(item.getTitle());
            // The look depends on whether tab 0 is selected, not on this row alone. With tab 0
            // selected, row 0's title is white and the other titles light gray on a clear bar.
            // With tab 2 selected, every row is white, and only row 2 gets the accent color and
            // the selected icon state.
            if (selectedOf(NavigationAdapter.this) == 0) {
                rootView.setBackgroundColor(Color.TRANSPARENT);
                iconView.setImageResource(iconsOf(NavigationAdapter.this)[position]);
                if (position==0) titleView.setTextColor(Color.parseColor("#ffffffff"));
                else titleView.setTextColor(Color.parseColor("#FFCCCCCC"));
            } else {
                rootView.setBackgroundColor(Color.WHITE);
                iconView.setImageDrawable(item.getIcon());
                // setSelected lets a state-list icon show its selected image for the chosen tab.
                iconView.setSelected(selectedOf(NavigationAdapter.this) == position);
                if (selectedOf(NavigationAdapter.this)==position){
                    titleView.setTextColor(getColor(R.color.common_accent_color));
                }else {
                    titleView.setTextColor(Color.parseColor("#ffA4A4A4"));
                }
            }
        }
    }
    /**
     * item 选中监听
     */
    public interface OnItemSelectListener {

        /**
         *
         *
         * @param position       选中按钮的索引  从零开始
         */
        boolean onItemSelect(int position);
    }

    /**
     * Static readers the view holder uses to reach the icons array and the selected index.
     */
    public static int[] iconsOf(NavigationAdapter navigationAdapter) {
        return navigationAdapter.icons;
    }

    public static int selectedOf(NavigationAdapter navigationAdapter) {
        return navigationAdapter.selectedPos;
    }
}
