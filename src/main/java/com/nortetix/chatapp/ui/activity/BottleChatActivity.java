/*
 * Shows a one-to-one chat with the peer whose id comes from the launching intent. History arrives
 * over HTTP one page at a time, and each pull-to-refresh fetches the next, older page. Outgoing
 * text goes out as a JSON frame over the shared websocket. Incoming frames arrive as sticky
 * EventBus MessageEvents on the main thread. initData copies inviteCode, which initView sets, into
 * the send parameters, so initView must run first. The page registers with EventBus in initView
 * and onResume and unregisters in onPause.
 */
package com.nortetix.chatapp.ui.activity;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.nortetix.chatapp.R;
import app.aop.SingleClick;
import app.base.BaseActivity;
import app.ui.binding.BottleChatActivityBinding;
import app.ui.glue.BottleChatEditorListener;
import com.nortetix.chatapp.helper.KeyboardHelper;
import com.nortetix.chatapp.http.model.BottleChatMessageBean;
import com.nortetix.chatapp.http.model.MessageEvent;
import com.nortetix.chatapp.ui.adapter.BottleChatAdapter;
import com.netease.yunxin.kit.chatkit.ui.HttpListData;
import com.zhangke.websocket.WebSocketHandler;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * 功能： 聊天页面
 */
public final class BottleChatActivity extends BaseActivity {

    private BottleChatActivityBinding binding;
    private BottleChatAdapter adapter; // 聊天消息适配器
    private String inviteCode;
    private String peerAvatar;
    private String myAvatar;
    /**
     * Next history page to request, starting at 1; it advances only after a response with a
     * non-null list, so a failed or empty request asks for the same page again.
     */
    private int page = 1;
    /**
     * One websocket frame with method "2", reused for every send; params sits under its "params"
     * key, and each send overwrites the previous content in that same object.
     */
    private JSONObject request;
    private JSONObject params;
    /**
     * Scratch list, rebuilt each time an older page is merged in front of the rows already shown.
     */
    private List<BottleChatMessageBean> cachedMessages;

    @Override
    public View createContentView() {
        binding = BottleChatActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData() {
        request = new JSONObject();
        request.put("method", "2");
        params = new JSONObject();
        // Takes the value initView stored; if initData ran first this would be null.
        params.put("inviteCode", inviteCode);
        // The stored gender is passed to the adapter, falling back to 0 when it was never saved.
        adapter = new BottleChatAdapter(this, MMKV.defaultMMKV().getInt("gender", 0));
        // Any tap on a peer avatar opens the peer's personal page, whatever the row position.
        adapter.setOnChildClickListener(R.id.from_avatar, (recyclerView, childView, position) -> {
            Intent intent = new Intent(getContext(), PersonalPageActivity.class);
            intent.putExtra("imAccid", inviteCode);
            startActivity(intent);
        });
        binding.rvChatMessage.setAdapter(adapter);
        loadMessageRecords();
        binding.smartRefreshLayout.setEnableLoadMore(false);
        // Each pull requests the next page; finishRefresh runs at once rather than waiting for the
        // response.
        binding.smartRefreshLayout.setOnRefreshListener((refreshLayout) -> {
            loadMessageRecords();
            refreshLayout.finishRefresh();
        });
        binding.etContent.setOnEditorActionListener(new BottleChatEditorListener(this));
        // 设置键盘可见性监听
        KeyboardHelper.with(this).setListener(new KeyboardHelper.KeyboardListener() {
            @Override
            public void onKeyboardShown(int visibleHeight) {
                Timber.i("http" + visibleHeight);
                ViewGroup.LayoutParams layoutParams = binding.llBottom.getLayoutParams();
                // The bottom panel takes its height only the first time, while its height is still
                // 0; later keyboard shows keep that first measured height.
                if (layoutParams.height == 0) {
                    layoutParams.height = visibleHeight;
                    binding.llBottom.setLayoutParams(layoutParams);
                }
                binding.llBottom.setVisibility(View.VISIBLE);
                // Scrolls only when more than 5 messages are shown; with 6 it jumps to position 5.
                if (adapter.getData() != null && adapter.getData().size() > 5)
                    binding.rvChatMessage.scrollToPosition(adapter.getData().size() - 1);
            }

            @Override
            public void onKeyboardHidden() {
                binding.llBottom.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void initView() {
        inviteCode = getIntent().getStringExtra("accid");
        // Incoming frames are compared with this value by case-sensitive equals, so it is kept in
        // lower case; the accid extra must be present or toLowerCase throws.
        inviteCode = inviteCode.toLowerCase();
        peerAvatar = getIntent().getStringExtra("avatar");
        myAvatar = MMKV.defaultMMKV().getString("myAvatar","");
        setTitle(getIntent().getStringExtra("name"));
        setOnClickListener(R.id.tvSend);
        EventBus.getDefault().register(this);
    }

    @SingleClick
    @Override
    public void onClick(View view) {
        // Appending "" turns the Editable into a String; empty input sends nothing.
        if (view.getId() == R.id.tvSend && !(binding.etContent.getText() + "").equals("")) {
            params.put("content", binding.etContent.getText() + "");
            request.put("params", params);
            Timber.i("http send" + new Gson().toJson(params));
            WebSocketHandler.getDefault().send(request.toJSONString());
            // The sent text is not added to the list here; it appears only when a receiveMessage
            // event carrying the user's own imAccid arrives.
            binding.etContent.setText("");
        }
    }

    /**
     * 事件接收
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        // Because the subscription is sticky, the most recently posted MessageEvent is delivered
        // again on every registration, including the one in onResume.
        Timber.i("http===================" + JSON.toJSONString(messageEvent));
        if (messageEvent.message.equals("receiveMessage")) {
            JSONObject jsonObject = messageEvent.getData();
            // Frames from the current peer become incoming rows (type 1, not mine) that use the
            // peer's avatar.
            if (jsonObject.getString("inviteCode").equals(inviteCode)) {
                Timber.i("http22222222222" + JSON.toJSONString(messageEvent.getData()));
                BottleChatMessageBean message = new BottleChatMessageBean();
                message.setContent(jsonObject.getString("content"));
                message.setType(1);
                message.setMine(false);
                message.setAvatar(peerAvatar);
                message.setTips(jsonObject.getString("tips"));
                message.setCreateAt(jsonObject.getString("at"));
                // With no backing list the adapter's addItem is used; otherwise the row goes
                // straight into the list and notifyDataSetChanged redraws it.
                if (adapter.getData() == null) {
                    adapter.addItem(message);
                } else {
                    adapter.getData().add(message);
                }
                adapter.notifyDataSetChanged();
                binding.rvChatMessage.smoothScrollToPosition(adapter.getData().size() - 1);
                // 更新消息为已读
                Map<String, String> map = new HashMap<>();
                // Tells the server the peer's messages have been read, once for each incoming
                // frame.
                map.put("inviteCode", inviteCode);
                EasyHttp.post(this)
                    .api("bottle/read")
                    .body(new com.hjq.http.body.JsonBody(map))
                    .request(new HttpCallback<>(this));
                //消息为自己的
            } else if (jsonObject.getString("inviteCode").equals(MMKV.defaultMMKV().getString("imAccid", ""))) {
                // Frames tagged with the user's own imAccid become own rows with myAvatar, which
                // is how sent text reaches the list.
                BottleChatMessageBean message = new BottleChatMessageBean();
                message.setContent(jsonObject.getString("content"));
                message.setType(1);
                message.setMine(true);
                message.setAvatar(myAvatar);
                message.setTips(jsonObject.getString("tips"));
                message.setCreateAt(jsonObject.getString("at"));
                if (adapter.getData() == null) {
                    adapter.addItem(message);
                } else {
                    adapter.getData().add(message);
                }
                adapter.notifyDataSetChanged();
                binding.rvChatMessage.smoothScrollToPosition(adapter.getData().size() - 1);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Posted before unregistering so other screens can refresh unread state. After this the
        // page gets no more events until it resumes.
        EventBus.getDefault().post(MessageEvent.create("bottleMessageRead"));
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // initView already registered on creation, so this only re-registers after onPause removed
        // the subscriber; EventBus throws on a second registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    private void loadMessageRecords() {
        // The query is built by string concatenation from page and inviteCode.
        EasyHttp.get(BottleChatActivity.this)
            .api("bottle/msgRecord?page=" + page + "&inviteCode=" + inviteCode)
            .request(new HttpCallback<HttpListData<BottleChatMessageBean>>(this) {
                @Override
                public void onSucceed(HttpListData<BottleChatMessageBean> data) {
                    // A null list stops here, and page is not incremented.
                    if (data.getData().getLists() == null) {
                        return;
                    }
                    // The first page scrolls to the newest row, if any. Later pages put the loaded
                    // rows before the current rows, reset the adapter with that list, and jump to
                    // position 0.
                    if (page == 1) {
                        adapter.addData(data.getData().getLists());
                        if (!adapter.getData().isEmpty()) {
                            binding.rvChatMessage.smoothScrollToPosition(adapter.getData().size() - 1);
                        }
                    } else {
                        cachedMessages = new ArrayList<>();
                        cachedMessages.addAll(data.getData().getLists());
                        // Example: 20 rows are shown and page 2 returns 20 older ones, giving 40
                        // rows with the older 20 first.
                        cachedMessages.addAll(adapter.getData());
                        adapter.clearData();
                        adapter.addData(cachedMessages);
                        binding.rvChatMessage.smoothScrollToPosition(0);
                    }
                    page++;
                }
            });
    }

    /**
     * An IME send action behaves like tapping tvSend; every action returns true, so the editor
     * event is consumed even when it is not send.
     */
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            onClick(binding.tvSend);
        }
        return true;
    }

}
