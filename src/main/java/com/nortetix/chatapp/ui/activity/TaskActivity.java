/*
 * Task centre with two lists, new tasks and daily tasks, each backed by its own TaskItemAdapter.
 * loadTasks fills them from the reply bean's newX and daily lists, so both adapters must already
 * exist when the reply arrives. Tapping an item's tvGo button acts only when its label is "去完成";
 * the item's type then picks a target activity or home tab.
 */
package com.nortetix.chatapp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseActivity;
import app.bottle.ui.BottleFragment;
import app.bottle.ui.FeedListFragment;
import app.bottle.ui.FindFragment;
import app.chat.adapter.TaskItemAdapter;
import app.ui.binding.TaskActivityBinding;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.nortetix.chatapp.R;
import com.nortetix.chatapp.http.api.TaskListApi;
import com.netease.yunxin.kit.chatkit.ui.HttpData;

/**
 * 任务中心页面
 */

public final class TaskActivity extends BaseActivity {
    private TaskActivityBinding binding;

    private TaskItemAdapter taskAdapter;
    private TaskItemAdapter rewardAdapter;


    private void loadTasks() {
        EasyHttp.get(this)
                .api(new TaskListApi())
                .request(new HttpCallback<HttpData<TaskListApi.Bean>>(this) {
                    @Override
                    public void onSucceed(HttpData<TaskListApi.Bean> data) {
                        // newX feeds the new-task list and daily feeds rewardAdapter, which backs
                        // the daily-task list.
                        taskAdapter.setData(data.getData().getNewX());
                        rewardAdapter.setData(data.getData().getDaily());
                    }
                });

    }

    private void onTaskItemClick(RecyclerView recyclerView, View itemView, int position) {

        // itemView is the clicked tvGo child registered in initView, so the cast holds; any other
        // label leaves the tap with no effect.
        if (((TextView) itemView).getText().equals("去完成")) {

            // Types 1 and 3 open PersonalDataActivity, 2 PersonalPageActivity, 4 and 5
            // AuthActivity, and 6 and 7 the bottle tab; any other type does nothing.
            switch (taskAdapter.getItem(position).getType()) {

                case 1:
                case 3:
                    startActivity(PersonalDataActivity.class);
                    break;
                case 2:
                    startActivity(PersonalPageActivity.class);
                    break;
                case 4:
                case 5:
                    startActivity(AuthActivity.class);
                    break;
                case 6:
                case 7:
                    HomeActivity.openHomeTab(getContext(), BottleFragment.class);
                    break;


            }

        }
    }


    private void onRewardItemClick(RecyclerView recyclerView, View itemView, int position) {

        if (((TextView) itemView).getText().equals("去完成")) {

            // Type 15 opens PublishEmoActivity and 16 the feed tab. Every other type falls to the
            // find tab, unlike the new-task handler, which ignores unknown types.
            switch (rewardAdapter.getItem(position).getType()) {

                case 15:
                    startActivity(PublishEmoActivity.class);
                    break;
                case 16:
                    HomeActivity.openHomeTab(getContext(), FeedListFragment.class);
                    break;
                default:
                    HomeActivity.openHomeTab(getContext(), FindFragment.class);
                    break;

            }

        }
    }


    @Override
    public View createContentView() {
        binding = TaskActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData() {
        loadTasks();

    }

    @Override
    public void initView() {
        taskAdapter = new TaskItemAdapter(this);
        // Both adapters listen on the same tvGo id but route to separate handlers, because each
        // handler looks up the position in its own adapter.
        taskAdapter.setOnChildClickListener(R.id.tvGo, (recyclerView1, itemView, position) -> onTaskItemClick(recyclerView1, itemView, position));
        binding.newTaskRv.setAdapter(taskAdapter);

        rewardAdapter = new TaskItemAdapter(this);
        rewardAdapter.setOnChildClickListener(R.id.tvGo, (recyclerView1, itemView, position) -> onRewardItemClick(recyclerView1, itemView, position));
        binding.dailyTaskRv.setAdapter(rewardAdapter);
    }

}
