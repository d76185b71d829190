/*
 * Message tab that hosts the chat kit's ConversationFragment in a child container and shows three
 * shortcut rows: interactions, system notices and bottles. Each row's summary text and unread
 * marker come from NoticeApi. They are fetched in onResume and again whenever a "receiveMessage"
 * EventBus event arrives, so the rows refresh both on return to the screen and on new messages.
 * Clicking a row opens InteractActivity, either plainly or with a type extra of 1, or opens
 * MyBottleActivity.
 */
package app.bottle.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.nortetix.chatapp.R;
import com.nortetix.chatapp.http.api.NoticeApi;
import com.nortetix.chatapp.http.model.MessageEvent;
import com.nortetix.chatapp.ui.activity.InteractActivity;
import com.nortetix.chatapp.ui.activity.MyBottleActivity;
import com.netease.yunxin.kit.chatkit.ui.HttpData;
import com.netease.yunxin.kit.conversationkit.ui.page.ConversationFragment;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import app.ui.binding.MyConversationFragmentBinding;
import app.aop.SingleClick;
import app.base.BaseFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

/**
 * <p>  消息列表页面
 *
 */
public class MyConversationFragment extends BaseFragment<com.nortetix.chatapp.ui.activity.HomeActivity> {

    private MyConversationFragmentBinding binding;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        binding = MyConversationFragmentBinding.inflate(inflater,container,false);
        return binding.getRoot();
    }

    @Override
    public void initView() {
        FragmentManager fm = getChildFragmentManager();
        final ConversationFragment fragment = new ConversationFragment();
        // The child is added only when the container is empty, so a recreated fragment whose child
        // manager has already restored the conversation list does not get a second copy.
        if (fm.findFragmentById(R.id.conversation_container) == null) {
            fm.beginTransaction().add(R.id.conversation_container, fragment).commit();
        }
        // Registered here and unregistered in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData() {
        // Routes clicks on the three rows to onClick below.
        setOnClickListener(R.id.rlSys,R.id.rlInteract,R.id.rlBottle);
    }

    public static MyConversationFragment newInstance() {

        // No arguments are needed, so an empty Bundle is set.
        Bundle args = new Bundle();
        MyConversationFragment fragment = new MyConversationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.message.equals("receiveMessage")) {
            loadNotice();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume brings the unread markers up to date after returning from the
        // activities opened in onClick.
        loadNotice();
    }

    @SingleClick
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            //互动消息
            case R.id.rlInteract:
                startActivity(InteractActivity.class);
                break;
            //系统通知
            case R.id.rlSys:
                // System notices reuse InteractActivity, marked by the integer extra "type" set to
                // 1; the interact row starts the same activity without extras.
                Intent intent = new Intent(getAttachActivity(),InteractActivity.class);
                intent.putExtra("type",1);
                startActivity(intent);
                break;
            //我的瓶子
            case R.id.rlBottle:
                startActivity(MyBottleActivity.class);
                break;
            default:
                break;
        }
    }

    private void loadNotice() {
        EasyHttp.get(this)
                .api(new NoticeApi())
                .request(new HttpCallback<HttpData<NoticeApi.Bean>>(this) {
                    @Override
                    public void onSucceed(HttpData<NoticeApi.Bean> result) {
                        // Each summary joins title and time with " · ". For example, title "New
                        // like" and time "10:30" give "New like · 10:30".
                        binding.interactText.setText(result.getData().getInteract().getTitle()+" · "+result.getData().getInteract().getTime());
                        // Each marker is set to VISIBLE when unread and to GONE otherwise, so a
                        // marker from an earlier response is cleared.
                        if (result.getData().getInteract().hasUnread()){
                            binding.interactView.setVisibility(View.VISIBLE);
                        }
                        else {
                            binding.interactView.setVisibility(View.GONE);
                        }
                        binding.sysText.setText(result.getData().getSysNotice().getTitle()+" · "+result.getData().getSysNotice().getTime());
                        if (result.getData().getSysNotice().hasUnread()){
                            binding.sysView.setVisibility(View.VISIBLE);
                        }
                        else {
                            binding.sysView.setVisibility(View.GONE);
                        }
                        binding.bottleText.setText(result.getData().getBottle());
                        // The bottle marker follows the overall unread count rather than a
                        // per-section flag: it is hidden at 0 and shown for any other count.
                        if (result.getData().getUnreadCount()==0){
                            binding.bottleView.setVisibility(View.GONE);
                        }
                        else {
                            binding.bottleView.setVisibility(View.VISIBLE);
                        }

                    }


                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
