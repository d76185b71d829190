/*
 * Runs the drift-bottle screen: picking and throwing bottles over HTTP, tracking the remaining
 * pick and throw counts, and keeping a WebSocket open for incoming bottle messages.
 * loadBottleCount fills pickCount, throwCount and coinPrice from the server, and each successful
 * pick or throw lowers its counter locally. A tap on the pick or throw image takes the free path
 * while its count is positive and otherwise offers a coin-paid path. Clicks reach handleClick only
 * through checkSingleClick, which drops a repeated tap on the same target within the SingleClick
 * interval. Type-2 socket messages are reposted on EventBus and refresh the counts, as does a
 * bottleMessageRead event.
 */
package app.bottle.ui;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.hjq.base.BaseDialog;
import com.hjq.http.EasyHttp;
import com.hjq.http.body.JsonBody;
import com.hjq.http.exception.ResultException;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.request.PostRequest;
import com.nortetix.chatapp.R;
import com.nortetix.chatapp.aop.SingleClickAspect;
import com.nortetix.chatapp.http.api.BottleCountApi;
import com.nortetix.chatapp.http.api.BottlePickApi;
import com.nortetix.chatapp.http.api.BottleTipsApi;
import com.nortetix.chatapp.http.model.MessageEvent;
import com.nortetix.chatapp.ui.activity.BottleChatActivity;
import com.nortetix.chatapp.ui.activity.CoinActivity;
import com.nortetix.chatapp.ui.activity.HomeActivity;
import com.nortetix.chatapp.ui.activity.InviteActivity;
import com.nortetix.chatapp.ui.activity.MyBottleActivity;
import com.netease.yunxin.kit.chatkit.ui.HttpData;
import com.tencent.mmkv.MMKV;
import com.zhangke.websocket.SimpleListener;
import com.zhangke.websocket.SocketListener;
import com.zhangke.websocket.WebSocketHandler;
import com.zhangke.websocket.WebSocketManager;
import com.zhangke.websocket.WebSocketSetting;
import com.zhangke.websocket.response.ErrorResponse;

import app.aop.SingleClick;
import app.base.BaseFragment;
import app.other.AppConfig;
import app.ui.binding.BottleFragmentBinding;
import app.util2.TimeUtils;

import java.lang.annotation.Annotation;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.CodeSignature;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

public final class BottleFragment extends BaseFragment {
    /**
     * Holds the SingleClick annotation of onClick. It is looked up by reflection on the first
     * click and reused after that.
     */
    private static Annotation ajc$anno$28;
    /**
     * Built once by initJoinPoints from the static initializer; onClick needs it to create the
     * join point it passes to checkSingleClick.
     */
    private static JoinPoint.StaticPart ajc$tjp;
    private BottleFragmentBinding binding;
    /**
     * Sends one heartbeat and posts itself again, so after the first post it keeps repeating until
     * the fragment's callbacks are removed.
     */
    private Runnable heartbeatTask;
    private HomeActivity homeActivity;
    /**
     * Server-supplied price text that is spliced into the out-of-count dialogs; it is set only
     * once loadBottleCount succeeds.
     */
    private String coinPrice;
    /**
     * Can drop below zero after a coin-paid pick made at zero, so the button text is refreshed
     * only while the value is non-negative.
     */
    private int pickCount;
    private int throwCount;

    /**
     * Stays null until loadBottleTips succeeds; fillRandomText does nothing while it is null or
     * empty.
     */
    private List<String> suggestions;

    /**
     * Requests one bottle. coin is sent as the pay-with-coins flag: false is the free pick from
     * handleClick, true is the paid pick chosen in the warning dialog.
     */
    private void pickBottle(boolean coin) {
        ((PostRequest) EasyHttp.post(this).api(new BottlePickApi().setIsPayCoins(coin))).request(new HttpCallback<HttpData<BottlePickApi.Bean>>(this) {

            public static void dismissDialog(BaseDialog baseDialog, ImageView imageView) {
                baseDialog.dismiss();
            }

            private void throwBackAndDismiss(HttpData httpData, BaseDialog baseDialog, TextView textView) {
                sendBackToSea(((BottlePickApi.Bean) httpData.getData()).getBottleId());
                baseDialog.dismiss();
            }

            private void replyAndDismiss(HttpData httpData, BaseDialog baseDialog, TextView textView) {
                startReply((BottlePickApi.Bean) httpData.getData());
                baseDialog.dismiss();
            }

            public void onReplyClick(HttpData httpData, BaseDialog baseDialog, TextView textView) {
                startReply((BottlePickApi.Bean) httpData.getData());
                baseDialog.dismiss();
            }

            @Override
            public void onFail(Exception exc) {
                // A server code of 2002 opens the recharge dialog instead of a toast; any other
                // server code shows the error message.
                if ((exc instanceof ResultException) && (((ResultException) exc).getData() instanceof HttpData)) {
                    if (((HttpData) ((ResultException) exc).getData()).getCode() == 2002) {
                        promptRecharge("是否去充值金币\n继续捞一捞？");
                    } else {
                        toast(exc.getMessage());
                    }
                }
            }

            @Override
            public void onSucceed(HttpData<BottlePickApi.Bean> httpData) {
                // The local counter is lowered at once rather than re-fetched. For example, at 1
                // it becomes 0 and the button shows "0"; a paid pick made at 0 gives -1, and the
                // button keeps "0".
                decrementPickCount();
                if (getPickCount() >= 0) {
                    getBinding().pickButton.setText(getPickCount() + "");
                }
                // The dialog cannot be cancelled, so only its three buttons close it: ivCancel
                // just dismisses, tvThrow returns the bottle to the sea, and tvReply sends the
                // reply request before dismissing.
                new BaseDialog.Builder<>(getActivityContext()).setContentView(R.layout.bottle_paper_dialog).setImageUrl(R.id.ivAvatar, httpData.getData().getAvatar()).setText(R.id.tvName, httpData.getData().getName()).setText(R.id.tvContent, httpData.getData().getContent()).setCancelable(false).setOnClickListener(R.id.ivCancel, DismissClickListener.INSTANCE).setOnClickListener(R.id.tvThrow, (baseDialog, textView) -> {
                    sendBackToSea(httpData.getData().getBottleId());
                    baseDialog.dismiss();
                }).setOnClickListener(R.id.tvReply, new ReplyClickListener(BottleFragment.this, httpData)).show();
            }
        });
    }

    /**
     * Posts the bottle id to bottle/reply. Only on success does it open BottleChatActivity,
     * passing the sender's name and avatar, with the invite code under the "accid" key.
     */
    private void replyBottle(BottlePickApi.Bean bean) {
        HashMap params = new HashMap();
        params.put("bottleId", bean.getBottleId());
        EasyHttp.post(this).api("bottle/reply").body(new JsonBody(params)).request(new HttpCallback<HttpData<Void>>(this) {
            @Override
            public void onSucceed(HttpData<Void> httpData) {
                Intent intent = new Intent(BottleFragment.this.getContext(), BottleChatActivity.class);
                intent.putExtra("name", bean.getName());
                intent.putExtra("accid", bean.getInviteCode());
                intent.putExtra("avatar", bean.getAvatar());
                startActivity(intent);
            }
        });
    }

    /**
     * Two-button prompt: cancel only dismisses, and recharge dismisses and then opens
     * CoinActivity.
     */
    private void showRechargeDialog(String message) {
        new BaseDialog.Builder<>(getActivityContext()).setContentView(R.layout.bottle_warn_recharge_dialog).setText(R.id.tvMsg, message).setOnClickListener(R.id.tvCancel, (baseDialog, textView) -> {
            baseDialog.dismiss();
        }).setOnClickListener(R.id.tvRecharge, (baseDialog, textView) -> {
            baseDialog.dismiss();
            startActivity(CoinActivity.class);
        }).show();
    }

    /**
     * The date field uses a dot-separated year.month.day pattern. Throw submits the typed text,
     * tvLook fills in a random suggestion, and ivCancel closes the dialog without sending
     * anything.
     */
    private void showWriteDialog(boolean coin) {
        new BaseDialog.Builder<>(getActivityContext()).setContentView(R.layout.bottle_write_dialog).setText(R.id.tvTime, TimeUtils.formatNow("yyyy.MM.dd")).setOnClickListener(R.id.tvThrow, (baseDialog, textView) -> {
            submitThrow(coin, baseDialog, (TextView) textView);
        }).setOnClickListener(R.id.ivCancel, (baseDialog, textView) -> {
            baseDialog.dismiss();
        }).setOnClickListener(R.id.tvLook, (baseDialog, textView) -> {
            fillRandomText(baseDialog, (TextView) textView);
        }).show();
    }

    /**
     * Sends the written text with isRand fixed to false and isPayCoins taken from coin. The write
     * dialog is passed in so that it can be closed only after the server accepts the throw.
     */
    private void throwBottle(String str, boolean coin, BaseDialog baseDialog) {
        HashMap singletonHashMap = new HashMap(java.util.Collections.singletonMap("content", str));
        singletonHashMap.put("isRand", false);
        singletonHashMap.put("isPayCoins", coin);
        ((PostRequest) EasyHttp.post(this).api("bottle/throw").body(new JsonBody(singletonHashMap))).request(new HttpCallback<HttpData<Void>>(this) {
            @Override
            public void onFail(Exception exc) {
                if ((exc instanceof ResultException) && (((ResultException) exc).getData() instanceof HttpData)) {
                    if (((HttpData) ((ResultException) exc).getData()).getCode() == 2002) {
                        promptRecharge("是否去充值金币\n继续扔？");
                    } else {
                        toast(exc.getMessage());
                    }
                }
            }

            @Override
            public void onSucceed(HttpData<Void> httpData) {
                decrementThrowCount();
                if (getThrowCount() >= 0) {
                    getBinding().throwButton.setText(getThrowCount() + "");
                }
                // Dismissing only here keeps the dialog and its typed text open when the request
                // fails, for example when 2002 leads to the recharge prompt.
                baseDialog.dismiss();
            }
        });
    }

    /**
     * Sends a PUT with the bottle id. The success body is ignored, and the paper dialog has
     * already been dismissed by the caller.
     */
    private void backToSea(int bottleId) {
        HashMap params = new HashMap();
        params.put("bottleId", bottleId);
        EasyHttp.put(this).api("bottle/backToSea").body(new JsonBody(params)).request(new HttpCallback<HttpData<Void>>(this) {
            @Override
            public void onSucceed(HttpData<Void> httpData) {
            }
        });
    }

    public void decrementPickCount() {
        this.pickCount--;
    }

    public void decrementThrowCount() {
        this.throwCount--;
    }

    public BottleFragmentBinding getBinding() {
        return this.binding;
    }

    public int getPickCount() {
        return this.pickCount;
    }

    public int getThrowCount() {
        return this.throwCount;
    }

    public void setPickCount(int count) {
        this.pickCount = count;
    }

    public void setThrowCount(int count) {
        this.throwCount = count;
    }

    public String setCoinPrice(String coin) {
        this.coinPrice = coin;
        return coin;
    }

    public void promptRecharge(String message) {
        showRechargeDialog(message);
    }

    /**
     * Entry point used by ReplyClickListener and the pick callback to start the reply request.
     */
    public void startReply(BottlePickApi.Bean bean) {
        replyBottle(bean);
    }

    public void sendBackToSea(int bottleId) {
        backToSea(bottleId);
    }

    public BottleFragment() {
        // The first post is made by onConnected after 10 s. Each run then sends the method-1 frame
        // and reschedules itself 20 s later.
        heartbeatTask = new Runnable() {
            @Override
            public void run() {
                WebSocketHandler.getDefault().send("{\"method\":\"1\"}");
                postDelayed(BottleFragment.this.heartbeatTask, 20000L);
            }
        };
    }

    public List<String> setSuggestions(List<String> list) {
        this.suggestions = list;
        return list;
    }

    public Runnable getHeartbeatTask() {
        return this.heartbeatTask;
    }

    /**
     * Registered on the shared WebSocketHandler in initView and removed in onDestroy. It starts
     * the heartbeat and routes incoming text frames.
     */
    private SocketListener socketListener = new SimpleListener() {
        @Override
        public void onConnected() {
            Timber.i("http onConnected==========");
            WebSocketHandler.getDefault().send("{\"method\":\"1\"}");
            // Clearing any pending heartbeat before posting a new one keeps a reconnect from
            // starting a second, parallel heartbeat chain.
            removeCallbacks(heartbeatTask);
            postDelayed(heartbeatTask, 10000L);
        }

        @Override
        public void onDisconnect() {
            Timber.i("http onDisconnect");
        }

        @Override
        public void onConnectFailed(Throwable th) {
            Timber.i("http onConnectFailed");
            if (th != null) {
                Timber.i(new StringBuilder("http onConnectFailed").append(th.toString()).toString());
            }
        }

        @Override
        public void onSendDataError(ErrorResponse responseError) {
            // The error response is released without being handled further.
            responseError.release();
        }

        @Override
        public <T> void onMessage(String message, T data) {
            Timber.i("http message" + message);
            final JSONObject json = JSON.parseObject(message);
            // Code 1000 with msgType 2 is the only case acted on. Other types under 1000 are
            // ignored, and any other code shows the frame's msg as a toast.
            if (json.getInteger("code").intValue() == 1000) {
                if (json.getInteger("msgType").intValue() == 2) {
                    JSONObject messageData = json.getJSONObject("data");
                    MessageEvent event = MessageEvent.create("receiveMessage");
                    event.setData(messageData);
                    // Other screens get the message data under the "receiveMessage" tag; the
                    // counts are then reloaded so the unread badge follows.
                    EventBus.getDefault().post(event);
                    loadBottleCount();
                    return;
                }
                return;
            }
            toast(json.getString("msg"));
        }

        @Override
        public <T> void onMessage(ByteBuffer bytes, T data) {
        }
    };

    /**
     * Lets a click through to handleClick unless the same tag was recorded less than
     * singleClick.value() ms ago. The last time and tag are kept on the shared SingleClickAspect,
     * so any tap that passes the check replaces them.
     */
    private static void checkSingleClick(BottleFragment bottleFragment, View view, JoinPoint joinPoint, SingleClickAspect singleClickAspect, ProceedingJoinPoint proceedingJoinPoint, SingleClick singleClick) {
        long currentTimeMillis;
        CodeSignature signature = (CodeSignature) proceedingJoinPoint.getSignature();
        String className = signature.getDeclaringType().getName();
        String methodName = signature.getName();
        // The tag is the declaring class, the method name and the arguments' string forms, such as
        // "…BottleFragment.onClick(view)". A tap on another view therefore produces a different
        // tag and is never treated as a repeat.
        StringBuilder sb = new StringBuilder(className + "." + methodName);
        sb.append("(");
        Object[] args = proceedingJoinPoint.getArgs();
        for (int i = 0; i < args.length; i++) {
            Object obj = args[i];
            if (i == 0) {
                sb.append(obj);
            } else {
                sb.append(", ");
                sb.append(obj);
            }
        }
        String tag = sb.append(")").toString();


        currentTimeMillis = System.currentTimeMillis();

        // Both checks must hold to drop the tap. With a value of 500, a second tap on the same
        // view 300 ms later is only logged, while one 600 ms later goes through.
        if (currentTimeMillis - SingleClickAspect.ajc$inlineAccessFieldGet$com_nortetix_chatapp_aop_SingleClickAspect$com_nortetix_chatapp_aop_SingleClickAspect$mLastTime(singleClickAspect) < singleClick.value() && tag.equals(SingleClickAspect.ajc$inlineAccessFieldGet$com_nortetix_chatapp_aop_SingleClickAspect$com_nortetix_chatapp_aop_SingleClickAspect$mLastTag(singleClickAspect))) {
            Timber.tag("SingleClick");
            Timber.i("%s 毫秒内发生快速点击：%s", singleClick.value(), tag);
            return;
        }
        // The time and tag are recorded before handleClick runs, so the interval counts from the
        // accepted tap.
        SingleClickAspect.ajc$inlineAccessFieldSet$com_nortetix_chatapp_aop_SingleClickAspect$com_nortetix_chatapp_aop_SingleClickAspect$mLastTime(singleClickAspect, currentTimeMillis);
        SingleClickAspect.ajc$inlineAccessFieldSet$com_nortetix_chatapp_aop_SingleClickAspect$com_nortetix_chatapp_aop_SingleClickAspect$mLastTag(singleClickAspect, tag);
        handleClick(bottleFragment, view, proceedingJoinPoint);
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("BottleFragment.java", BottleFragment.class);
        ajc$tjp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "d.l.a.k.d.d0", "android.view.View", "view", "", "void"), 103);
    }

    public static BottleFragment newInstance() {
        return new BottleFragment();
    }

    /**
     * Refreshes the counters, coin price, both button labels and the unread badge. It then passes
     * the unread count to the attached activity, which must be a HomeActivity because of the cast.
     */
    private void loadBottleCount() {
        EasyHttp.get(this).api(new BottleCountApi()).request(new HttpCallback<HttpData<BottleCountApi.Bean>>(this) {
            @Override
            public void onSucceed(HttpData<BottleCountApi.Bean> httpData) {
                setPickCount(httpData.getData().getPick());
                setThrowCount(httpData.getData().getThrowX());
                setCoinPrice(httpData.getData().getBottleCoins());
                getBinding().throwButton.setText(getThrowCount() + "");
                getBinding().pickButton.setText(getPickCount() + "");
                // A count of zero hides the badge. Any other value shows it with the number.
                if (httpData.getData().getUnreadCount() == 0) {
                    getBinding().unReadButton.setVisibility(View.GONE);
                } else {
                    getBinding().unReadButton.setVisibility(View.VISIBLE);
                    getBinding().unReadButton.setText(httpData.getData().getUnreadCount() + "");
                }
                ((HomeActivity) BottleFragment.this.getAttachActivity()).setBottleUnreadCount(httpData.getData().getUnreadCount());
            }
        });
    }

    /**
     * Loads the suggestion texts used by the write dialog's tvLook button; an empty response body
     * leaves suggestions unchanged.
     */
    private void loadBottleTips() {
        EasyHttp.get(this).api(new BottleTipsApi()).request(new HttpCallback<HttpData<BottleTipsApi.Bean>>(this) {
            @Override
            public void onSucceed(HttpData<BottleTipsApi.Bean> httpData) {
                if (httpData.getData() != null) {
                    setSuggestions(httpData.getData().getContents());
                }
            }
        });
    }

    private void initWebSocket() {
        WebSocketManager manager;
        WebSocketSetting socketConfig = new WebSocketSetting();
        Timber.i(new StringBuilder("http9999initWebSocket: ws://203.0.113.10:8001/connect?inviteCode=").append(MMKV.defaultMMKV().decodeString("imAccid")).toString());
        // The connect URL is the configured socket base followed by the "imAccid" value stored in
        // MMKV.
        socketConfig.setConnectUrl(AppConfig.getSocketUrl() + MMKV.defaultMMKV().decodeString("imAccid"));
        socketConfig.setConnectTimeout(15000);
        socketConfig.setConnectionLostTimeout(30);
        socketConfig.setReconnectFrequency(60);
        socketConfig.setReconnectWithNetworkChanged(true);
        manager = WebSocketHandler.init(socketConfig);
        // An already connected manager is reconnected with the new setting; otherwise it is
        // started for the first time.
        if (manager.isConnect()) {
            manager.reconnect(socketConfig);
        } else {
            manager.start();
        }
        // Network-change events let the handler reconnect, matching
        // setReconnectWithNetworkChanged(true).
        WebSocketHandler.registerNetworkChangedReceiver(getContext());
    }

    private void confirmPickWithCoins(BaseDialog baseDialog, TextView textView) {
        baseDialog.dismiss();
        pickBottle(true);
    }

    private void openInviteFromPick(BaseDialog baseDialog, View view) {
        startActivity(InviteActivity.class);
        baseDialog.dismiss();
    }

    /**
     * tvMore handler of the out-of-picks dialog; it opens InviteActivity.
     */
    public void replyOnClickMore(BaseDialog baseDialog, View view) {
        openInviteFromPick(baseDialog, view);
    }

    /**
     * tvMore handler of the out-of-throws dialog; it opens InviteActivity.
     */
    public void onThrowMoreClick(BaseDialog baseDialog, View view) {
        openInviteFromThrow(baseDialog, view);
    }

    private void confirmThrowWithCoins(BaseDialog baseDialog, TextView textView) {
        baseDialog.dismiss();
        showWriteDialog(true);
    }

    private void openInviteFromThrow(BaseDialog baseDialog, View view) {
        startActivity(InviteActivity.class);
        baseDialog.dismiss();
    }

    private void openCoinPage(BaseDialog baseDialog, TextView textView) {
        baseDialog.dismiss();
        startActivity(CoinActivity.class);
    }

    /**
     * Reads etContent from the write dialog. An empty text only shows a toast and keeps the dialog
     * open, and anything else is sent by throwBottle.
     */
    private void submitThrow(boolean coins, BaseDialog baseDialog, TextView textView) {
        final EditText editText = (EditText) baseDialog.findViewById(R.id.etContent);
        if ((editText.getText() + "").equals("")) {
            toast("请输入内容");
            return;
        }
        throwBottle(editText.getText() + "", coins, baseDialog);
    }

    /**
     * Picks a uniformly random suggestion. For example, with three entries nextInt(3) returns 0, 1
     * or 2, and that entry replaces the current text.
     */
    private void fillRandomText(BaseDialog baseDialog, TextView textView) {
        if (suggestions != null && !suggestions.isEmpty()) {
            ((EditText) baseDialog.findViewById(R.id.etContent)).setText(suggestions.get(new Random().nextInt(suggestions.size())));
        }
    }

    /**
     * Paid pick: the warning dialog closes first, then the pick request is sent with the coin flag
     * set.
     */
    public void onPickWithCoinsClick(BaseDialog baseDialog, TextView textView) {
        baseDialog.dismiss();
        pickBottle(true);
    }

    /**
     * Paid throw: the warning dialog closes and the write dialog opens with coins set to true, so
     * the later throw request pays.
     */
    public void onThrowWithCoinsClick(BaseDialog baseDialog, TextView textView) {
        baseDialog.dismiss();
        showWriteDialog(true);
    }

    /**
     * Loads the counts and tips, then subscribes to EventBus. The matching unregister is in
     * onDestroyView.
     */
    @Override
    public void initData() {
        this.homeActivity = (HomeActivity) getAttachActivity();
        loadBottleCount();
        loadBottleTips();
        EventBus.getDefault().register(this);
    }

    /**
     * The socket must exist before the listener is added, because addListener goes through
     * WebSocketHandler.getDefault().
     */
    @Override
    public void initView() {
        initWebSocket();
        WebSocketHandler.getDefault().addListener(this.socketListener);
        setOnClickListener(R.id.tvFunnel, R.id.ivBottle, R.id.ivPick, R.id.ivThrow);
    }

    /**
     * ivBottle opens MyBottleActivity. ivPick and ivThrow take the free path while their count is
     * above zero, and otherwise show the coin-price warning dialog.
     */
    private static void handleClick(BottleFragment bottleFragment, View view, JoinPoint joinPoint) {
        int id = view.getId();
        if (id != R.id.tvFunnel) {
            if (id != R.id.ivBottle) {
                if (id != R.id.ivPick) {
                    if (id == R.id.ivThrow) {
                        // A positive throwCount opens the free write dialog; at zero or below, the
                        // warning offers a paid throw.
                        if (bottleFragment.getThrowCount() > 0) {
                            bottleFragment.showWriteDialog(false);
                            return;
                        } else {
                            // The same warning layout as for picking, with its title and button
                            // texts replaced for throwing. tvPick leads to the paid write dialog.
                            new BaseDialog.Builder<>(bottleFragment.getActivityContext()).setContentView(R.layout.bottle_warn_dialog).setText(R.id.tvTitle, "今天扔瓶子次数用完了").setText(R.id.tvContent, new StringBuilder("可花费").append(bottleFragment.coinPrice).append("金币扔一次瓶子\n去扔一个？").toString()).setText(R.id.tvCancel, "不扔了").setText(R.id.tvPick, "去扔瓶子").setOnClickListener(R.id.tvCancel, (baseDialog, textView) -> {
                                baseDialog.dismiss();
                            }).setOnClickListener(R.id.tvPick, (baseDialog, textView) -> {
                                bottleFragment.onThrowWithCoinsClick(baseDialog, (TextView) textView);
                            }).setOnClickListener(R.id.tvMore, (baseDialog, textView) -> {
                                bottleFragment.onThrowMoreClick(baseDialog, textView);
                            }).show();
                            return;
                        }
                    }
                    return;
                } else if (bottleFragment.getPickCount() > 0) {
                    bottleFragment.pickBottle(false);
                    return;
                } else {
                    // The layout's default title and buttons are kept here; only the content
                    // carries the coin price.
                    new BaseDialog.Builder<>(bottleFragment.getActivityContext()).setContentView(R.layout.bottle_warn_dialog).setText(R.id.tvContent, new StringBuilder("可花费").append(bottleFragment.coinPrice).append("金币捞一次瓶子\n去捞一捞？").toString()).setOnClickListener(R.id.tvCancel, (baseDialog, textView) -> {
                        baseDialog.dismiss();
                    }).setOnClickListener(R.id.tvPick, (baseDialog, textView) -> {
                        bottleFragment.onPickWithCoinsClick(baseDialog, (TextView) textView);
                    }).setOnClickListener(R.id.tvMore, (baseDialog, textView) -> {
                        bottleFragment.replyOnClickMore(baseDialog, textView);
                    }).show();
                    return;
                }
            }
            // Reached only by ivBottle, the case where the pick and throw branches are skipped.
            bottleFragment.startActivity(MyBottleActivity.class);
        }
    }

    /**
     * Every click on the four registered views goes through checkSingleClick; handleClick is never
     * called directly.
     */
    @Override
    @SingleClick
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp, this, this, view);
            SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = ajc$anno$28;
            // Reflection is needed only on the first click, and the static field serves later
            // clicks.
            if (annotation == null) {
                annotation = BottleFragment.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
                ajc$anno$28 = annotation;
            }
            // Any Throwable raised along the way is rethrown unchanged by the catch below.
            checkSingleClick(this, view, joinPoint, aspectOf, proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Always throws th itself and never returns. The RuntimeException return type only lets
     * callers write "throw rethrowUnchecked(...)".
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * Removing all callbacks stops the heartbeat chain; removing the listener keeps the shared
     * socket from calling back into a destroyed fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        WebSocketHandler.getDefault().removeListener(this.socketListener);
        removeAllCallbacks();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread. Only the bottleMessageRead tag reloads the counts, and other events
     * are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        if (messageEvent.message.equals("bottleMessageRead")) {
            loadBottleCount();
        }
    }

    /**
     * Reloads the counts each time the screen becomes visible again, after returning from chat or
     * another page.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadBottleCount();
    }

    static {
        // Runs when the class loads, so ajc$tjp exists before the first onClick can use it.
        initJoinPoints();
    }

    /**
     * Keeps the inflated binding, which getBinding() hands to the HTTP callbacks for updating the
     * buttons.
     */
    @Override
    public View createView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        binding = BottleFragmentBinding.inflate(layoutInflater, viewGroup, false);
        return binding.getRoot();
    }
}
