/*
 * Builds a popup that shows a plain list of items and reports which one was tapped.
 * ListPopupBuilder sets a RecyclerView as the popup content, backs it with PopupItemAdapter and
 * styles it through PopupBuilder with a top arrow and a white background. Items can be given as a
 * list, as string resource ids or as strings, and each row shows its item's toString. A row tap
 * reaches onItemClick, which may dismiss the popup and then passes the position and item to the
 * registered ItemSelectListener.
 */
package app.ui.popup;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nortetix.chatapp.R;
import com.netease.yunxin.kit.chatkit.ui.page.adapter.AppAdapter;

import app.chat.core.widget.drawable.PopupBuilder;

import com.hjq.base.BaseAdapter;
import com.hjq.base.BasePopupWindow;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 列表弹窗
 */
public final class ListPopups {

    /**
     * 列表弹窗选择监听器
     */
    public interface ItemSelectListener<T> {
        /**
         * The builder stores the listener as a raw type, so T is not checked against the real item
         * type.
         */
        void onItemSelected(BasePopupWindow popup, int position, T data);
    }

    /**
     * 列表弹窗构造器
     */
    public static final class ListPopupBuilder extends BasePopupWindow.Builder<ListPopupBuilder>
            implements BaseAdapter.OnItemClickListener {
        /**
         * Created once in the constructor; each setItems call replaces its data.
         */
        private final PopupItemAdapter adapter;

        @Nullable
        private ItemSelectListener listener;
        private boolean dismissOnClick = true;

        public ListPopupBuilder(Context context) {
            super(context);
            RecyclerView recyclerView = new RecyclerView(context);
            recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            setContentView(recyclerView);
            adapter = new PopupItemAdapter(getContext());
            adapter.setOnItemClickListener(this);
            recyclerView.setAdapter(adapter);
            // The styling is applied to the RecyclerView after it becomes the content: arrow on
            // top and centred, shadow size from dp_10.
            new PopupBuilder(context).setArrowOrientation(Gravity.TOP).setArrowGravity(Gravity.CENTER).setShadowSize((int) getResources().getDimension(R.dimen.dp_10)).setBackgroundColor(Color.WHITE).apply(recyclerView);
        }

        public ListPopupBuilder setDismissOnClick(boolean dismiss) {
            dismissOnClick = dismiss;
            return this;
        }

        @Override
        public ListPopupBuilder setGravity(int gravity) {
            // Only centred gravities switch to the centre animation; any other gravity keeps the
            // current animation style.
            if (gravity == Gravity.CENTER_VERTICAL || gravity == Gravity.CENTER) {
                setAnimStyle(com.hjq.base.action.AnimAction.ANIM_CENTER);
            }
            return super.setGravity(gravity);
        }

        /**
         * Items may be of any type but must be non-null, because onBindView calls toString on
         * each.
         */
        public ListPopupBuilder setItems(List data) {
            adapter.setData(data);
            return this;
        }

        /**
         * Resource ids are turned into strings right away, keeping their order.
         */
        public ListPopupBuilder setItemsRes(int... resIds) {
            List<String> list = new ArrayList<>(resIds.length);
            for (int id : resIds) {
                list.add(getString(id));
            }
            return setItems(list);
        }

        public ListPopupBuilder setItemStrings(String... array) {
            return setItems(Arrays.asList(array));
        }

        public ListPopupBuilder setOnItemSelectListener(ItemSelectListener listener) {
            this.listener = listener;
            return this;
        }

        @Override
        public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
            // Dismissal happens before the listener is called, and it happens even when no
            // listener is set.
            if (dismissOnClick) {
                dismiss();
            }
            if (listener == null) {
                return;
            }
            listener.onItemSelected(getPopupWindow(), position, adapter.getItem(position));
        }
    }

    /**
     * Holds Object items, so any type can be listed, and each is shown through its toString.
     */
    public static final class PopupItemAdapter extends AppAdapter<Object> {

        private PopupItemAdapter(Context context) {
            super(context);
        }

        @NonNull
        @Override
        public PopupItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // viewType is ignored; every row uses the same text-only holder.
            return new PopupItemHolder();
        }

        public final class PopupItemHolder extends BaseAdapter<BaseAdapter<?>.ViewHolder>.ViewHolder {
            private final TextView textView;

            public PopupItemHolder() {
                // Each row is a bare TextView made in code rather than inflated from a layout.
                super(new TextView(PopupItemAdapter.this.getContext()));
                textView = (TextView) getItemView();
                textView.setTextColor(PopupItemAdapter.this.getColor(R.color.black50));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, PopupItemAdapter.this.getResources().getDimension(R.dimen.sp_16));
            }

            @Override
            public void onBindView(int position) {
                textView.setText(PopupItemAdapter.this.getItem(position).toString());
                final int paddingLeftRight = (int) PopupItemAdapter.this.getResources().getDimension(R.dimen.dp_12);
                // Padding is recomputed on every bind because holders are recycled: position 0
                // gets a dp_12 top padding, and any other position gets 0. All rows get dp_12
                // sides and dp_10 bottom.
                final int paddingTop = position == 0 ? (int) PopupItemAdapter.this.getResources().getDimension(R.dimen.dp_12) : 0;
                final int paddingBottom = (int) PopupItemAdapter.this.getResources().getDimension(R.dimen.dp_10);
                textView.setPaddingRelative(paddingLeftRight, paddingTop, paddingLeftRight, paddingBottom);
            }

        }
    }
}
