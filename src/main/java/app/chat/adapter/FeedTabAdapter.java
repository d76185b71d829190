/*
 * Horizontal tab strip whose items are title strings and which tracks one selected position. A
 * click reaches onItemClick, which asks the optional FeedTabSelectListener and, if allowed, calls
 * setSelectedPosition; that rebinds every tab so both the old and the new tab restyle. The tab
 * mode picks the item layout and title view, and fixed mode splits the parent width evenly among
 * the tabs.
 */
package app.chat.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.BaseAdapter;
import com.netease.yunxin.kit.chatkit.ui.page.adapter.AppAdapter;
import com.nortetix.chatapp.R;

import app.ui.binding.TabItemDesignBinding;
import app.ui.binding.TabItemSlidingBinding;

/**
 *    desc   : 标签栏：type 1 为带下划线的标签，type 2 为选中时字体变大的标签
 */
public final class FeedTabAdapter extends AppAdapter<String> implements BaseAdapter.OnItemClickListener {

    /**
     * TAB_MODE_DESIGN selects the design title id in TabViewHolder; any other value, not just
     * TAB_MODE_SLIDING, selects the sliding one.
     */
    public static final int TAB_MODE_DESIGN = 1;
    public static final int TAB_MODE_SLIDING = 2;

    private final int mTabMode;
    /** 标签是否平分宽度 */
    private final boolean mFixed;
    /**
     * Starts at 0, so the first tab is selected before any call.
     */
    private int mSelectedPosition;
    private FeedTabSelectListener mListener;

    public FeedTabAdapter(Context context, int tabMode, boolean fixed) {
        super(context);
        mTabMode = tabMode;
        mFixed = fixed;
        // Registers itself so taps reach onItemClick without outside wiring.
        setOnItemClickListener(this);
    }

    @NonNull
    @Override
    public BaseAdapter<?>.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TabViewHolder(parent);
    }

    @Override
    public RecyclerView.LayoutManager generateDefaultLayoutManager(Context context) {
        // The default manager lays the tabs out left to right in one row.
        return new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
    }

    public void setSelectedPosition(int position) {
        // Skips the full rebind when the position is unchanged.
        if (mSelectedPosition == position) {
            return;
        }
        mSelectedPosition = position;
        // Rebinds all rows because both the old tab and the new one change look.
        notifyDataSetChanged();
    }

    public void setOnTabSelectListener(FeedTabSelectListener listener) {
        mListener = listener;
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        // Repeat taps on the selected tab are ignored and never reach the listener.
        if (mSelectedPosition == position) {
            return;
        }
        // With no listener every tap switches tabs; otherwise a false return keeps the current
        // tab.
        if (mListener == null || mListener.onTabSelected(recyclerView, position)) {
            setSelectedPosition(position);
        }
    }

    private final class TabViewHolder extends BaseAdapter<?>.ViewHolder {

        private final android.widget.TextView mTitleView;
        private final View mLineView;

        private TabViewHolder(ViewGroup parent) {
            super(mTabMode == TAB_MODE_DESIGN
                    ? TabItemSlidingBinding.inflate(android.view.LayoutInflater.from(parent.getContext()), parent, false).getRoot()
                    : TabItemDesignBinding.inflate(android.view.LayoutInflater.from(parent.getContext()), parent, false).getRoot());
            mTitleView = mTabMode == TAB_MODE_DESIGN ? findViewById(R.id.tv_tab_design_title) : findViewById(R.id.tv_tab_sliding_title);
            // Null when the inflated layout has no such line view; onBindView then marks selection
            // by text size instead.
            mLineView = findViewById(R.id.v_tab_design_line);
            if (mFixed) {
                // Width is set once, when the holder is made. A 1080 px parent with 4 tabs gives
                // 270 px each. Before layout the parent width is 0, so tabs wrap their content,
                // and Math.max avoids dividing by zero when there are no items. Holders made
                // earlier keep their width if the count changes.
                itemView.getLayoutParams().width = parent.getWidth() > 0 ? parent.getWidth() / Math.max(1, getCount()) : ViewGroup.LayoutParams.WRAP_CONTENT;
            }
        }

        @Override
        public void onBindView(int position) {
            boolean selected = position == mSelectedPosition;
            mTitleView.setText(getItem(position));
            // Selected tabs get the common text colour in bold; the others are gray in normal
            // weight.
            mTitleView.setTextColor(getColor(selected ? R.color.common_text_color : R.color.gray));
            mTitleView.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            if (mLineView != null) {
                mLineView.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
            } else {
                // Without a line view, size marks selection: 18 sp when selected and 15 sp
                // otherwise.
                mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, selected ? 18 : 15);
            }
        }
    }

    /**
     * 标签选中监听
     */
    public interface FeedTabSelectListener {

        /**
         * @return 是否切换到该标签
         */
        boolean onTabSelected(RecyclerView recyclerView, int position);
    }
}
