/*
 * Lists task-center tasks one row each, with an icon, title, tips, coin reward and an action
 * button. Each holder keeps its binding, and onBindView refills every view from the current item.
 */
package app.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.hjq.base.BaseAdapter;
import com.netease.yunxin.kit.chatkit.ui.page.adapter.AppAdapter;
import com.nortetix.chatapp.http.api.TaskListApi;

import app.glide.api.GlideApp;
import app.ui.binding.TaskItemBinding;

/**
 * 任务中心：每个任务一行，图标、标题、说明、奖励金币和去完成按钮
 */
public final class TaskItemAdapter extends AppAdapter<TaskListApi.Bean.TaskBean> {

    public TaskItemAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public BaseAdapter<?>.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TaskItemBinding row = TaskItemBinding.inflate(LayoutInflater.from(getContext()), parent, false);
        return new BaseAdapter<BaseAdapter<?>.ViewHolder>.ViewHolder(row.getRoot()) {
            @Override
            public void onBindView(int position) {
                TaskListApi.Bean.TaskBean task = getItem(position);
                GlideApp.withContext(getContext()).load(task.getIcon()).into(row.iconImage);
                row.taskText.setText(task.getTitle());
                row.descText.setText(task.getTips());
                // The reward label is built inline, so 20 coins gives "+20金币".
                row.coinText.setText("+" + task.getCoins() + "金币");
                // Finished tasks show "已完成" with the button selected, the rest show "去完成" with
                // selection cleared, so a recycled row never keeps an old state.
                row.goButton.setText(task.isIsFinish() ? "已完成" : "去完成");
                row.goButton.setSelected(task.isIsFinish());
            }
        };
    }
}
