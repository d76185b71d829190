/*
 * Shows a user's profile page, either another user's or the signed-in user's own. initView creates
 * the tab adapter and an empty fragment pager. initData then compares the "imAccid" intent extra
 * with the stored own account id, which decides the tab labels, the clickable views and whether
 * EventBus is registered. initData also starts the profile fetch. The fetch callback fills the
 * header, and on first load it adds three fragments and binds the pager; "updateInfo"/"updatePage"
 * events refetch and refresh only the first fragment. The tab list and the pager drive each other
 * through onTabSelected and onPageSelected.
 */
package com.nortetix.chatapp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.nortetix.chatapp.R;
import com.nortetix.chatapp.http.api.UpdateInfoApi;
import com.nortetix.chatapp.http.api.UserInfoDetailApi;
import com.nortetix.chatapp.http.model.MessageEvent;
import com.nortetix.chatapp.widget.XCollapsingToolbarLayout;
import com.netease.yunxin.kit.chatkit.api.FollowApi;
import com.netease.yunxin.kit.chatkit.ui.HttpData;
import com.netease.yunxin.kit.chatkit.ui.page.ChatP2PActivity;
import com.tencent.mmkv.MMKV;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.base.FragmentPagerAdapter;
import com.hjq.http.EasyHttp;
import com.hjq.http.body.JsonBody;
import app.aop.SingleClick;
import app.base.BaseActivity;
import app.base.BaseFragment;
import app.ui.binding.PersonalPageActivityBinding;
import app.glide.api.GlideApp;
import app.chat.adapter.FeedTabAdapter;
import app.bottle.ui.UserInfoDetailFragment;
import app.bottle.ui.AlbumFragment;
import app.bottle.ui.EmoListFragment;
import com.nortetix.chatapp.manager.VoicePlayer;

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

/**
 * @ClassName PersonalPageActivity
 * 个人页面
 */
public final class PersonalPageActivity extends BaseActivity implements FeedTabAdapter.FeedTabSelectListener, ViewPager.OnPageChangeListener, XCollapsingToolbarLayout.OnTitleShownListener {
    private PersonalPageActivityBinding binding;
    private FeedTabAdapter adapter;
    /**
     * Voice signature URL from the latest profile response; an empty string means the user has
     * none.
     */
    private String voiceSign;
    /**
     * Null until the first profile response arrives; onTitleShown checks for null before reading
     * the name.
     */
    private UserInfoDetailApi.Bean userInfo;
    private FragmentPagerAdapter<BaseFragment<?>> pagerAdapter;
    private String avatarUrl;
    /**
     * Account whose page is shown; every request below sends it as the invite code.
     */
    private String accountId;

    @Override
    public View createContentView() {
        // Every other method reaches its views through this binding, so it must be inflated before
        // any of them runs.
        binding = PersonalPageActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public boolean isStatusBarDarkFont() {
        // 标题显示时使用深色状态栏文字
        return binding.homeBar.isTitleShown();
    }

    public static PersonalPageActivity newInstance() {
        return new PersonalPageActivity();
    }

    //初始化数据
    @Override
    public void initData() {
        accountId = getIntent().getStringExtra("imAccid");
        // A missing extra or one equal to the stored own id falls to the own-page branch. For
        // example, extra "abc" with a stored "xyz" shows the other-user tabs.
        if (accountId != null && !accountId.equals(MMKV.defaultMMKV().decodeString("imAccid"))) {
            adapter.addItem("Ta的资料");
            adapter.addItem("Ta的动态");
            adapter.addItem("Ta的相册");
            // In this branch, only these views get this activity as their click listener, so the
            // own-page branches in onClick are never reached.
            setOnClickListener(R.id.ivVoice, R.id.llAddCare, R.id.llMessage, R.id.llAlreadyCare, R.id.llHello);
            // Passing true makes the callback add the three fragments, so this runs once per page.
            loadUserInfo(true);
         } else {
            adapter.addItem("我的资料");
            adapter.addItem("我的动态");
            adapter.addItem("我的相册");
            // Replaces a missing extra with the stored id, so later requests and the check in
            // onPageSelected compare against the user's own id.
            accountId = MMKV.defaultMMKV().decodeString("imAccid");
            setOnClickListener(R.id.ivVoice, R.id.ivCover, R.id.tvPublish, R.id.tvEditInfo);
            loadUserInfo(true);
            // The edit-info label appears only on the own page and is never hidden again here.
            binding.editInfoText.setVisibility(View.VISIBLE);
            //注册eventBus
            org.greenrobot.eventbus.EventBus.getDefault().register(this);
        }
        // adapter is created in initView, so initView has to run before initData or this and the
        // addItem calls fail.
        adapter.setOnTabSelectListener(this);
    }

    //打招呼
    private void sendAccost() {
        // The target's id is sent in a JSON body under "accostInviteCode".
        HashMap<String, String> params = new HashMap<>();
        params.put("accostInviteCode", accountId);
        EasyHttp.post(this).api("user/accost").body(new JsonBody(params)).request(new com.hjq.http.listener.HttpCallback<HttpData<Void>>(this) {
            @Override
            public void onSucceed(HttpData<Void> data) {
                // Once this label no longer reads "搭讪", later taps on llHello skip the request and
                // open the chat directly.
                binding.helloText.setText("私信");
                binding.helloText.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.sx_ic, 0, 0, 0);
                Intent intent = new Intent(getContext(), ChatP2PActivity.class);
                intent.putExtra("chat_account_id", accountId);
                startActivity(intent);
            }
        });
    }

    //关注
    private void followUser() {
        // On success the add-follow control hides and the followed label shows; a failed request
        // leaves both as they were.
        EasyHttp.post(this).api(new FollowApi().setFollowInviteCode(accountId)).request(new com.hjq.http.listener.HttpCallback<HttpData<Void>>(this) {
            @Override
            public void onSucceed(HttpData<Void> data) {
                binding.addCareLayout.setVisibility(View.GONE);
                binding.alreadyCareText.setVisibility(View.VISIBLE);
            }
        });
    }
    //取消关注

    private void cancelFollow() {
        HashMap<String, String> params = new HashMap<>();
        params.put("followInviteCode", accountId);
        // Reverses followUser: on success the add-follow control shows again and the followed
        // label hides.
        EasyHttp.post(this).api("user/cancelFollow").body(new JsonBody(params)).request(new com.hjq.http.listener.HttpCallback<HttpData<Void>>(this) {
            @Override
            public void onSucceed(HttpData<Void> data) {
                binding.addCareLayout.setVisibility(View.VISIBLE);
                binding.alreadyCareText.setVisibility(View.GONE);
            }
        });
    }

    //修改个人主页迭代的item
    private void loadUserInfo(boolean isAdd) {
        // isAdd is true only for the first load; passing true again would append a second set of
        // three fragments to the pager.
        EasyHttp.get(this).api(new UserInfoDetailApi().setInviteCode(accountId)).request(new com.hjq.http.listener.HttpCallback<HttpData<UserInfoDetailApi.Bean>>(this) {
            @Override
            public void onSucceed(HttpData<UserInfoDetailApi.Bean> data) {
                // Cached for onTitleShown, which shows the name when the collapsing title appears.
                userInfo = data.getData();
                if (isAdd) {//第一次dp刷新
                    //资料
                    pagerAdapter.addFragment(UserInfoDetailFragment.newInstance(userInfo.getDetail()));
                    //动态
                    pagerAdapter.addFragment(EmoListFragment.newInstance((accountId)));
                    //相册
                    pagerAdapter.addFragment(AlbumFragment.newInstance(accountId));
                    //绑定ViewPager
                    binding.homePager.setAdapter(pagerAdapter);
                } else {
                    //如果不是第一次就刷新个人资料
                    if (pagerAdapter.getItem(0) instanceof UserInfoDetailFragment) {
                        ((UserInfoDetailFragment) pagerAdapter.getItem(0)).bindDetail(userInfo.getDetail());
                    }
                }
                //播放录音
                voiceSign = data.getData().getDetail().getVoiceSign();
                // A non-empty voice signature is prepared and played at once. The completion
                // listener only clears VoicePlayer.playing, so isPlaying can read false again
                // after playback ends.
                if (!voiceSign.equals("")) {
                    com.bumptech.glide.Glide.with(getActivity()).load(R.mipmap.icon_voice).into(binding.voiceIcon);
                    VoicePlayer.prepare(getContext(), voiceSign, new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            VoicePlayer.playing = false;
                        }
                    });
                    VoicePlayer.play();

                }
                //联网加载头像形式一样
                GlideApp.withActivity(PersonalPageActivity.this)
                        .load(userInfo.getInfo().getAvatar())
                        .transform(new com.bumptech.glide.load.MultiTransformation<>(new CenterCrop(), new RoundedCorners((int) (getResources().getDimension(R.dimen.dp_5)))))
                        .into(binding.avatarImage);
                // The cover reuses the avatar URL, loaded without the crop and rounded-corner
                // transform used for the avatar.
                GlideApp.withActivity(PersonalPageActivity.this)
                        .load(userInfo.getInfo().getAvatar())
                        .into(binding.coverImage);
                binding.nameText.setText(userInfo.getInfo().getName());
                binding.zanText.setText(userInfo.getInfo().getZan());
                binding.careText.setText(userInfo.getInfo().getFollow());
                binding.fansText.setText(userInfo.getInfo().getFans());
                binding.sloganText.setText(userInfo.getDetail().getSign());
                // Concatenating with "" turns the age into a string before it is set as text.
                binding.ageText.setText("" + userInfo.getDetail().getAge());
                // Gender 1 gets the boy icon. Any other value, including 0, gets the girl icon and
                // also puts ageText in the selected state.
                if (userInfo.getInfo().getGender() == 1) {
                    //男性
                    binding.ageText.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.sex_boy_ic, 0, 0, 0);
                } else {
                    //女性
                    binding.ageText.setSelected(true);
                    binding.ageText.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.sex_girl_ic, 0, 0, 0);
                }
                // A null or empty city hides the location view, and nothing in this class shows it
                // again.
                if (userInfo.getDetail().getCity() != null && !(userInfo.getDetail().getCity().equals(""))) {
                    binding.locationText.setText(userInfo.getDetail().getCity());
                } else {
                    binding.locationText.setVisibility(View.GONE);
                }
                //判断性别一样就不显示 不一样就显示
                if (userInfo.getInfo().getGender() != MMKV.defaultMMKV().getInt("gender", 0)) {
                    binding.otherLayout.setVisibility(View.VISIBLE);
                    // Sets which of the two follow views shows from the server flag; the click
                    // handlers flip the same pair later.
                    if (userInfo.getDetail().isIsFollow()) {//已关注
                        binding.addCareLayout.setVisibility(View.GONE);
                        binding.alreadyCareText.setVisibility(View.VISIBLE);
                    } else {//没有关注
                        binding.addCareLayout.setVisibility(View.VISIBLE);
                        binding.alreadyCareText.setVisibility(View.GONE);
                    }
                    // An earlier accost switches the hello button to "私信", so clicks open the chat
                    // instead of sending another accost.
                    if (userInfo.getDetail().isIsAccost()) {
                        binding.helloText.setText("私信");
                        binding.helloText.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.sx_ic, 0, 0, 0);
                    }
                }

                // The two badges follow separate server flags and are set on every load, so a
                // refresh can hide them again.
                if (userInfo.getDetail().isIsReal()) {
                    binding.vIcon.setVisibility(View.VISIBLE);
                } else {
                    binding.vIcon.setVisibility(View.GONE);
                }
                if (userInfo.getDetail().isIsRealName()) {
                    binding.realNameIcon.setVisibility(View.VISIBLE);
                } else {
                    binding.realNameIcon.setVisibility(View.GONE);
                }
            }
        });

    }

    //初始化itemUI
    @Override
    public void initView() {
        //导航栏相关
        pagerAdapter = new FragmentPagerAdapter<>(this);
        //给ViewPager监听页面选择
        binding.homePager.addOnPageChangeListener(this);
        //给HomeTabList设置adapter
        adapter = new FeedTabAdapter(this, 2, true);
        // The tab list must have its adapter before initData adds the three tab labels.
        binding.homeTabList.setAdapter(adapter);
        //标题栏
        ImmersionBar.setTitleBar(this, binding.homeTitleToolbar);
        //关节布局和toolbar展示时候要动
        binding.homeBar.setOnTitleShownListener(this);
    }


    //处理点击事件
    @Override
    @SingleClick
    public void onClick(View v) {
        // This branch only pauses; nothing here resumes playback once paused.
        if (v.getId() == R.id.ivVoice) {
            // Pauses only when isPlaying reports true.
            if (VoicePlayer.isPlaying()) {
                VoicePlayer.pause();
            }
        } else if (v.getId() == R.id.tvPublish) {
            startActivity(PublishEmoActivity.class);
        } else if (v.getId() == R.id.tvEditInfo) {
            //维度用户资料
            startActivity(PersonalDataActivity.class);
        } else if (v.getId() == R.id.ivCover) {
        } else if (v.getId() == R.id.llAddCare) {//关注
            followUser();
        } else if (v.getId() == R.id.llAlreadyCare) {
            //取消关注
            cancelFollow();
        } else if (v.getId() == R.id.llMessage) {
            Intent intent = new Intent(getContext(), ChatP2PActivity.class);
            intent.putExtra("chat_account_id", accountId);
            startActivity(intent);
        } else if (v.getId() == R.id.llHello) {//打招呼
            // The label text doubles as the accost state: "搭讪" means not yet accosted, and
            // anything else opens the private chat.
            if ((binding.helloText.getText() + "").equals("搭讪")) {
                sendAccost();
            } else {
                Intent intent = new Intent(getContext(), ChatP2PActivity.class);
                intent.putExtra("chat_account_id", accountId);
                startActivity(intent);
            }
        }
    }

    //销毁页面
    @Override
    public void onDestroy() {
        // Clearing the pager adapter and listeners lets the fragments and this activity stop
        // receiving pager and tab callbacks. release frees the shared voice player.
        super.onDestroy();
        //移除viewpager
        binding.homePager.setAdapter(null);
        binding.homePager.removeOnPageChangeListener(this);
        //移除adpter点击事件
        adapter.setOnTabSelectListener(null);
        //释放资源
        VoicePlayer.release();
        // Unregistering runs on both pages, although registration happens only on the own page.
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }


    @Override
    public boolean onTabSelected(RecyclerView recyclerView, int position) {
        // Moving the pager fires onPageSelected, which in turn sets the tab highlight.
        binding.homePager.setCurrentItem(position);
        return true;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // The page listener is attached in initView before the tab adapter exists, so a page event
        // in between is ignored.
        if (adapter == null) {
            return;
        }
        adapter.setSelectedPosition(position);
        // On the own page, the publish button slides in on the second tab (index 1, the feed) and
        // hides on the others. Other users' pages never show it.
        if (accountId.equals(MMKV.defaultMMKV().decodeString("imAccid"))) {
            if (position == 1) {
                Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.layout_from_bottom_item);
                binding.publishText.setAnimation(animation);
                binding.publishText.setVisibility(View.VISIBLE);
            } else {
                binding.publishText.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * {@link XCollapsingToolbarLayout.OnTitleShownListener}
     *
     * @param parallaxToolbarLayout 折叠标题栏
     * @param showTitle             是否显示标题
     */
    @Override
    @SuppressLint("RestrictedApi")
    public void onTitleShown(XCollapsingToolbarLayout parallaxToolbarLayout, boolean showTitle) {
        // The status bar font turns dark while the collapsed title bar is shown and light when the
        // header is expanded.
        getStatusBarConfig().statusBarDarkFont(showTitle).init();
        if (showTitle) {
            // Reads userInfo; the title stays empty until the profile has loaded.
            binding.titleBar.setTitle(userInfo != null ? userInfo.getInfo().getName() : "");
            // The black arrow and divider line go with the collapsed bar. The white arrow without
            // a line goes over the expanded header image.
            binding.titleBar.setLeftIcon(getDrawable(R.drawable.bar_arrows_left_black));
            binding.titleBar.setLineVisible(true);
        } else {
            binding.titleBar.setTitle("");
            binding.titleBar.setLeftIcon(getDrawable(R.drawable.bar_arrows_left_white));
            binding.titleBar.setLineVisible(false);
        }

    }

    //接收消息展示
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        // Either event refetches with isAdd false, so the existing fragments are reused and only
        // the first one gets new detail data.
        if (messageEvent.message.equals("updateInfo") || messageEvent.message.equals("updatePage")) {
            //重新拉去数据
            loadUserInfo(false);
        }
    }

    private void updateInfo(String key, String value) {
        EasyHttp.put(this).api(new UpdateInfoApi().setKey(key).setValue(value)).request(new com.hjq.http.listener.HttpCallback<HttpData<Void>>(this) {
            @Override
            public void onSucceed(HttpData<Void> data) {
                GlideApp.withActivity(PersonalPageActivity.this)
                        .load(avatarUrl)
                        .into(binding.coverImage);
            }
        });
    }

}
