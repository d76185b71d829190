/*
 * Builds a bottom dialog with a cancel button that shows a list of items, one text row each. The
 * Builder inflates the layout, plugs a MenuAdapter into the RecyclerView and forwards events to an
 * OnListener. A row click dismisses the dialog and reports the position and item, while the cancel
 * button, or any other cancel, reports onCancel. setList and setListener may be called in either
 * order before showing, because the listener is only read when an event happens.
 */
package com.netease.yunxin.kit.chatkit.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.BaseAdapter;
import com.hjq.base.BaseDialog;
import com.netease.yunxin.kit.chatkit.ui.databinding.MenuDialogBinding;
import com.netease.yunxin.kit.chatkit.ui.databinding.MenuItemBinding;
import com.netease.yunxin.kit.chatkit.ui.page.adapter.AppAdapter;

import java.util.List;

import app.chat.dialog.MenuDialogHelper;

/**
 *    desc   : 菜单对话框：从底部弹出的选项列表和取消按钮
 */
public final class MenuDialog {

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static final class Builder extends BaseDialog.Builder<Builder> implements BaseAdapter.OnItemClickListener {

        private final MenuAdapter adapter;
        private OnListener listener;

        public Builder(Context context) {
            super(context);
            // Inflated against a throwaway FrameLayout, so the root gets layout params without
            // being attached anywhere.
            MenuDialogBinding binding = MenuDialogBinding.inflate(LayoutInflater.from(context), new FrameLayout(context), false);
            setContentView(binding.getRoot());
            setGravity(Gravity.BOTTOM);
            adapter = new MenuAdapter(context);
            adapter.setOnItemClickListener(this);
            binding.rvMenuList.setAdapter(adapter);
            // Uses cancel rather than dismiss, so the cancel listener below fires and onCancel
            // reaches the listener.
            binding.tvMenuCancel.setOnClickListener(view -> getDialog().cancel());
            // The listener field is read at cancel time, so a listener set after construction is
            // still seen; with none set, cancelling does nothing more.
            addOnCancelListener(dialog -> {
                if (listener != null) {
                    listener.onCancel(dialog);
                }
            });
        }

        public Builder setList(List data) {
            adapter.setData(data);
            return this;
        }

        public Builder setListener(OnListener listener) {
            this.listener = listener;
            return this;
        }

        @Override
        public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
            // The dialog is dismissed before onSelected is called, so the callback runs while the
            // dialog is already closing.
            dismiss();
            if (listener != null) {
                // The item is looked up in the adapter by position, so it is whatever object
                // setList was given at that index.
                listener.onSelected(getDialog(), position, adapter.getItem(position));
            }
        }
    }

    private static final class MenuAdapter extends AppAdapter<Object> {

        MenuAdapter(Context context) {
            super(context);
        }

        @NonNull
        @Override
        public BaseAdapter<?>.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            MenuItemBinding item = MenuItemBinding.inflate(LayoutInflater.from(getContext()), parent, false);
            return new BaseAdapter<BaseAdapter<?>.ViewHolder>.ViewHolder(item.getRoot()) {
                @Override
                public void onBindView(int position) {
                    // Any object is shown through String.valueOf, so a null item is displayed as
                    // "null".
                    item.tvMenuText.setText(String.valueOf(getItem(position)));
                    // Hides the divider on the last row only; e.g. with 3 items, rows 0 and 1 show
                    // it and row 2 does not.
                    item.vMenuLine.setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);
                }
            };
        }
    }

    /**
     * 选择监听
     */
    public interface OnListener<T> {

        void onSelected(BaseDialog dialog, int position, T data);

        /**
         * The default cancel handler passes this listener and the dialog to
         * MenuDialogHelper.bindListener; an override replaces that call.
         */
        default void onCancel(BaseDialog dialog) {
            MenuDialogHelper.bindListener(this, dialog);
        }
    }
}
