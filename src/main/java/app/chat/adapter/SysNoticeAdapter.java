/*
 * Lists system notices as rows showing content and creation time. Each holder keeps its binding
 * and fills both texts from the item at the bound position.
 */
package app.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.hjq.base.BaseAdapter;
import com.netease.yunxin.kit.chatkit.ui.page.adapter.AppAdapter;
import com.nortetix.chatapp.http.api.SysNoticeListApi;

import app.ui.binding.SysNoticeItemBinding;

/**
 * 系统通知列表：内容和时间
 */
public final class SysNoticeAdapter extends AppAdapter<SysNoticeListApi.Bean> {

    public SysNoticeAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public BaseAdapter<?>.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SysNoticeItemBinding item = SysNoticeItemBinding.inflate(LayoutInflater.from(getContext()), parent, false);
        return new BaseAdapter<BaseAdapter<?>.ViewHolder>.ViewHolder(item.getRoot()) {
            @Override
            public void onBindView(int position) {
                SysNoticeListApi.Bean notice = getItem(position);
                item.contentText.setText(notice.getContent());
                // The creation time is shown as getCreateAt returns it, with no formatting here.
                item.timeText.setText(notice.getCreateAt());
            }
        };
    }
}
