/*
 * Shows the signed-in user's profile and counters, and sends each row tap to its screen.
 * loadUserInfo fills the profile fields on every resume, on pull-to-refresh and on an "updateInfo"
 * EventBus event. Several click handlers read those views back as intent extras, so they carry the
 * last successful load. Cache clearing splits its work between the main thread and
 * BackgroundExecutor. Binding an inviter posts to user/bindParent. The EventBus registration made
 * in initView is released in onDestroy.
 */
package app.bottle.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nortetix.chatapp.R;
import com.nortetix.chatapp.http.api.UserInfoApi;
import com.nortetix.chatapp.http.model.MessageEvent;
import com.nortetix.chatapp.ui.activity.AuthActivity;
import com.nortetix.chatapp.ui.activity.CancelAccountActivity;
import com.nortetix.chatapp.ui.activity.CoinActivity;
import com.nortetix.chatapp.ui.activity.CustomerServiceActivity;
import com.nortetix.chatapp.ui.activity.FansActivity;
import com.nortetix.chatapp.ui.activity.HomeActivity;
import com.nortetix.chatapp.ui.activity.IntegralActivity;
import com.nortetix.chatapp.ui.activity.InviteActivity;
import com.nortetix.chatapp.ui.activity.LoginActivity;
import com.nortetix.chatapp.ui.activity.PersonalDataActivity;
import com.nortetix.chatapp.ui.activity.PersonalPageActivity;
import com.nortetix.chatapp.ui.activity.PriceSettingActivity;
import com.nortetix.chatapp.ui.activity.SettingActivity;
import com.nortetix.chatapp.ui.activity.TaskActivity;
import com.netease.yunxin.kit.chatkit.ui.HttpData;
import com.tencent.mmkv.MMKV;

import app.aop.SingleClick;
import app.base.BaseFragment;
import app.ui.binding.MineFragmentBinding;
import app.glide.api.GlideApp;
import app.dialog.InputDialog;
import app.manager.ActivityManager;
import app.util.BackgroundExecutor;
import app.util.CacheUtils;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.hjq.http.EasyHttp;
import com.hjq.http.body.JsonBody;
import com.hjq.http.listener.HttpCallback;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

/**
 *    desc   : 我的
 */
public final class MineFragment extends BaseFragment<HomeActivity> {

    public static MineFragment newInstance() {
        return new MineFragment();
    }

    private MineFragmentBinding binding;
    /**
     * Set only when bindParent succeeds in this fragment; while it is true, the bind-code tap
     * shows a toast instead of the dialog. The server's bind flag does not touch this field; it
     * only hides bindCodeText.
     */
    private boolean inviteBound;
    @Override
    public boolean needsDataLoad() {
        // Inverts the BaseFragment answer for whether data loading is needed.
        return !super.needsDataLoad();
    }

    @Override
    public void initData() {
       binding.cacheText.setText(CacheUtils.getCacheSize(getContext()));
        // Only pull-down refresh is used, so load-more is turned off.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            //当下拉刷新时
            loadUserInfo();
            // loadUserInfo is asynchronous, so the spinner closes as soon as the request starts,
            // not when the data arrives.
            refreshLayout.finishRefresh(); //关闭下拉刷新
        });
    }
    @Override
    public void initView() {
        // Every id listed here is dispatched to onClick; an id left out never reaches its branch
        // there.
        setOnClickListener(R.id.ivAvatar,R.id.ivCopy,R.id.tvSetting,R.id.tvPage, R.id.llCare, R.id.llFans, R.id.llIntegral, R.id.llCoin,R.id.llTask,R.id.llAuth,R.id.llClear,R.id.tvCancel, R.id.tvLoginout,R.id.tvPriceSetting,R.id.tvBindCode,R.id.tvService, R.id.llInvite);
        // Paired with the unregister in onDestroy; onMessageEvent receives nothing without it.
        EventBus.getDefault().register(this);
    }
    /**
     * {@link View.OnClickListener}
     */
    @SingleClick
    @Override
    public void onClick(View view) {
        int id=view.getId();
        if(id==R.id.ivAvatar){
            startActivity(PersonalDataActivity.class);
        }else if(id==R.id.ivCopy){
            // Copies the whole id label, including the prefix that loadUserInfo writes before the
            // invite code.
            ClipboardManager cm = getAttachActivity().getSystemService(ClipboardManager.class);
            //创建ClipData对象
            //第一个参数只是一个标记，随便传入
            //第二个参数是要复制到剪贴板的文本
            ClipData clipData = ClipData.newPlainText("url", binding.idText.getText()+"");
            //传入clipData对象.
            cm.setPrimaryClip(clipData);
            com.hjq.toast.ToastUtils.show(R.string.share_platform_copy_hint);
        }else if(id==R.id.llInvite){
            startActivity(InviteActivity.class);
        }else if(id==R.id.llIntegral){
            Intent intent=new Intent(getContext(), IntegralActivity.class);
            intent.putExtra("integral", binding.integralText.getText()+"");
            // The real-name flag is read from the badge visibility that loadUserInfo set from
            // isIsRealName.
            intent.putExtra("isRealName", binding.realNameView.getVisibility() == View.VISIBLE);
            startActivity(intent);
        }else if(id==R.id.llCoin){
            Intent intent=new Intent(getContext(), CoinActivity.class);
            intent.putExtra("coin", binding.coinText.getText()+"");
            startActivity(intent);
        }else if(id==R.id.tvSetting){
            startActivity(SettingActivity.class);
        }else if(id==R.id.tvPage){
            startActivity(PersonalPageActivity.class);
        }else if(id==R.id.tvPriceSetting){
            startActivity(PriceSettingActivity.class);
        }else if(id==R.id.tvService){
            startActivity(CustomerServiceActivity.class);
        }else if(id==R.id.llCare){
            Intent intent=new Intent(getContext(), FansActivity.class);
            // FansActivity gets position 1 from the follow row and 2 from the fans row.
            intent.putExtra("position", 1);
            startActivity(intent);
        }else if(id==R.id.llFans){
            Intent intent=new Intent(getContext(), FansActivity.class);
            intent.putExtra("position", 2);
            startActivity(intent);
        }else if(id==R.id.llTask){
            startActivity(TaskActivity.class);
        }else if(id==R.id.llAuth){
            startActivity(AuthActivity.class);
        }else if(id==R.id.llClear){
            //清除缓存
            GlideApp.getGlide(getAttachActivity()).clearMemory();
            // Glide's memory cache is cleared on the main thread above; the disk work goes to the
            // executor because Glide's clearDiskCache must not run on the main thread.
            BackgroundExecutor.getInstance().execute(()->clearCache());
        }else if(id==R.id.tvCancel){
            startActivity(CancelAccountActivity.class);
        }else if(id==R.id.tvLoginout){
            //清除数据
            MMKV.defaultMMKV().encode("token", "");
            // Together with the token write above, this overwrites the stored login state.
            // LoginActivity is started before ActivityManager is asked to finish activities, with
            // LoginActivity as the argument.
            MMKV.defaultMMKV().encode("imAccid", "");
            startActivity(LoginActivity.class);
            ActivityManager.getInstance().finishAllActivities(LoginActivity.class);
        }else if(id==R.id.tvBindCode){
            if (inviteBound){
                toast( "您已绑定邀请码");
                return;
            }
            new InputDialog.Builder(getContext())
                    .setTitle("绑定邀请人")
                    .setHint("请输入邀请人ID")
                    .setListener(new InputDialogForwarder(this))
                    .show();
        }
    }
    /**
     * Sends the entered text as parentInviteCode in a JSON body. Only onSucceed sets inviteBound,
     * so after a failed request the dialog can still be opened.
     */
    private void bindParent(String parentId) {
        //绑定邀请人ID
        EasyHttp.post(MineFragment.this).api("user/bindParent").body(new JsonBody(java.util.Collections.singletonMap("parentInviteCode", parentId))).request(new HttpCallback<HttpData<Void>>(this) {
            @Override
            public void onSucceed(HttpData<Void> result) {
                toast("绑定成功");
                inviteBound = true;
            }
        });
    }
    /**
     * Both bind-code entry points just pass the text on to bindParent.
     */
    private void onBindCodeInput(com.hjq.base.BaseDialog dialog, String content) {
        bindParent(content);
    }
    private void showCacheSize() {
        binding.cacheText.setText(CacheUtils.getCacheSize(getAttachActivity()));
    }
    private void onRefresh(RefreshLayout refreshLayout) {
        //当下拉刷新时
        loadUserInfo();

        refreshLayout.finishRefresh(); //关闭下拉刷新
    }
    public void onBindCodeSubmit(com.hjq.base.BaseDialog dialog, String content) {
        bindParent(content);
    }
    /**
     * Runs on BackgroundExecutor and deletes local cache files and Glide's disk cache there. It
     * then posts the size-label update back, since views may only be changed on the main thread.
     */
    private void clearCache() {
        // 清除本地缓存
        CacheUtils.clearCache(getContext());
        // 清除 Glide 缓存
        GlideApp.getGlide(getAttachActivity()).clearDiskCache();

        post(() -> {
            // 更新缓存大小
            showCacheSize();
        });
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops EventBus from delivering updateInfo events to a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        // Reloading on every resume picks up profile changes made while another screen was in
        // front.
        super.onResume();
        //请求数据
        loadUserInfo();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Only the "updateInfo" message triggers a reload. MAIN delivery keeps the request start
        // on the main thread.
        if (event.message.equals("updateInfo")) {
            loadUserInfo();
        }
    }
    private void loadUserInfo() {
        // Every header field comes from one response: getInfo() supplies the profile text and
        // counters, and getDetail() supplies the two verification badges.
        EasyHttp.get( MineFragment.this ).api(new UserInfoApi()).request(new HttpCallback<HttpData<UserInfoApi.Bean>>(this) {
            @Override
            public void onSucceed(HttpData<UserInfoApi.Bean> result) {
                // The avatar is center-cropped first and then rounded, with the radius taken from
                // the dp_10 dimension truncated to whole pixels.
                GlideApp.withContext(getContext())
                        .load(result.getData().getInfo().getAvatar())
                        .transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners((int) getResources().getDimension(R.dimen.dp_10))))
                        .into(binding.avatarView);
                // The avatar URL is also kept in MMKV under myAvatar, so it outlives this
                // fragment.
                MMKV.defaultMMKV().encode("myAvatar",result.getData().getInfo().getAvatar());
                binding.nameText.setText(result.getData().getInfo().getName());
                binding.idText.setText("用户ID："+result.getData().getInfo().getInviteCode());
                binding.zanText.setText(result.getData().getInfo().getZan());
                binding.careText.setText(result.getData().getInfo().getFollow());
                binding.fansText.setText(result.getData().getInfo().getFans());
                binding.integralText.setText(result.getData().getInfo().getPoints());
                binding.coinText.setText(result.getData().getInfo().getCoins());
                //认证标记
                if (result.getData().getDetail().isIsReal()) {
                    binding.realView.setVisibility(View.VISIBLE);
                }else{
                    binding.realView.setVisibility(View.GONE);
                }
                //实名制
                if (result.getData().getDetail().isIsRealName()) {
                    binding.realNameView.setVisibility(View.VISIBLE);
                }else{
                    binding.realNameView.setVisibility(View.GONE);
                }
                //邀请码
                if (result.getData().getInfo().isIsBindParent()) {
                    binding.bindCodeText.setVisibility(View.GONE);
                }else{
                    binding.bindCodeText.setVisibility(View.VISIBLE);
                }
            }
        });
    }


    @Nullable
    @Override
    public View createView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        // The binding must exist before initView and initData, which both read it.
        binding = MineFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

}
