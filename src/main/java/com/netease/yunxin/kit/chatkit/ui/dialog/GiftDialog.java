/*
 * Shows a bottom dialog for picking and sending a gift. The constructor sets up the layout and a
 * paged banner, then fetches the gift list; its success callback shows the coin balance, cuts the
 * list into pages of eight and refreshes the banner, where each page is a four-column grid.
 * Clicking a gift stores its id, image and name in the builder, and the give button posts that id
 * with the ids set through the setters. On success the callback fires, the dialog closes and,
 * without a view model, an image animation dialog opens.
 */
package com.netease.yunxin.kit.chatkit.ui.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.http.lifecycle.ActivityLifecycle;
import com.netease.yunxin.kit.chatkit.api.GiftApi;
import com.netease.yunxin.kit.chatkit.api.GiveGiftApi;
import com.netease.yunxin.kit.chatkit.ui.HttpData;
import com.netease.yunxin.kit.chatkit.ui.HttpListData;
import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.chatkit.ui.page.adapter.GiftAdapter;
import com.netease.yunxin.kit.chatkit.ui.page.viewmodel.ChatBaseViewModel;
import com.zhpan.bannerview.BannerViewPager;

import com.hjq.base.BaseAdapter;
import com.hjq.base.BaseDialog;
import com.hjq.base.action.AnimAction;
import com.hjq.toast.ToastUtils;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;
import com.zhpan.bannerview.utils.BannerUtils;
import com.hjq.http.EasyHttp;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class GiftDialog {

    public static final class Builder
            extends BaseDialog.Builder<Builder> {
        private BannerViewPager<List<GiftApi.Bean>, BaseViewHolder<List<GiftApi.Bean>>> bannerViewPager;
        private TextView tvMoney,tvCharge;
        private GiveSuccess giveSuccess;
        /**
         * Pages fed to the banner; each inner list holds up to eight gifts, filled by getGift.
         */
        private List<List<GiftApi.Bean>> giftData = new ArrayList<>();
        /**
         * The page being filled while getGift walks the list; it is the same object already added
         * to giftData, so adding to it grows that page.
         */
        private List<GiftApi.Bean> giftList = null;
        private String receiveId;
        /**
         * Id of the selected gift; 0, its initial value, means nothing has been picked, which
         * onClick checks before sending.
         */
        private int gift_id;
        /**
         * Only checked for null after a successful gift: when unset, the animation dialog is
         * shown.
         */
        private ChatBaseViewModel viewModel;
        private String dynamicId;
        private String imgUrl;
        private String giftName;


        public interface GiveSuccess{
            void onGiveSuccess();
        }
        public Builder(Context context) {
            super(context);
            setContentView(R.layout.gift_dialog);
            setAnimStyle(AnimAction.ANIM_BOTTOM);
            setGravity(Gravity.BOTTOM);
            tvMoney = findViewById(R.id.tvMoney);
            tvCharge = findViewById(R.id.tvCharge);
            setOnClickListener(R.id.tvGive,R.id.tvCharge);
            bannerViewPager = findViewById(R.id.banner);
            // getGift runs before the adapter is attached below; the pages reach the banner only
            // through refreshData in its success callback.
            getGift();
            bannerViewPager.setIndicatorSliderWidth(5,20).setIndicatorSliderGap(BannerUtils.dp2px(5f))
                    .setAdapter(new BaseBannerAdapter<List<GiftApi.Bean>, BaseViewHolder<List<GiftApi.Bean>>>() {
                        @Override
                        public BaseViewHolder<List<GiftApi.Bean>> createViewHolder(View itemView, int viewType) {
                            return new BaseViewHolder<List<GiftApi.Bean>>(itemView) {
                                @Override
                                public void bindData(List<GiftApi.Bean> bean, int position, int pageSize) {
                                    // Each page's layout root is cast to a RecyclerView, so
                                    // layout_banner_gift must have one as its root.
                                    RecyclerView recyclerView = (RecyclerView) itemView;
                                    // Four columns, so a full page of eight gifts lays out as two
                                    // rows.
                                    recyclerView.setLayoutManager(new GridLayoutManager(getContext(),4));
                                    GiftAdapter giftAdapter = new GiftAdapter(getContext());
                                    giftAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
                                            giftAdapter.setPos(position);
                                            // Selection lives in builder fields shared by all
                                            // pages, so the last gift clicked on any page is the
                                            // one sent; each page's adapter only gets its own
                                            // position through setPos.
                                            gift_id = giftAdapter.getItem(position).getId();
                                            imgUrl = giftAdapter.getItem(position).getImgUrl();
                                            giftName = giftAdapter.getItem(position).getName();
                                        }
                                    });
                                    recyclerView.setAdapter(giftAdapter);
                                    giftAdapter.setData(bean);
                                }
                            };
                        }

                        @Override
                        public int getLayoutId(int viewType) {
                            return R.layout.layout_banner_gift;
                        }

                        @Override
                        public void onBind(BaseViewHolder<List<GiftApi.Bean>> holder, List<GiftApi.Bean> data, int position, int pageSize) {
                            holder.bindData(data,position,pageSize);
                        }
                    })
                    .create();
        }

        private void getGift(){
            // The request is tied to the hosting activity through ActivityLifecycle; failures show
            // the exception message as a toast.
            EasyHttp.get(new ActivityLifecycle(getActivity()))
                    .api(new GiftApi())
                    .request(new com.hjq.http.listener.OnHttpListener<HttpListData<GiftApi.Bean>>() {
                        @Override
                        public void onFail(Exception e) {
                            ToastUtils.show(e.getMessage());
                        }

                        @Override
                        public void onSucceed(HttpListData<GiftApi.Bean> bean) {
                            tvMoney.setText(bean.getData().getCoinsBalance());
                            // Split the gifts into pages of eight
                            for (int i = 0; i < bean.getData().getLists().size(); i++) {
                                // pos is the index within the current page, and at 0 a new page
                                // list starts. Example: 10 gifts give i = 0 to 9; i = 0 and i = 8
                                // open pages, which are added to giftData right away and then
                                // filled, giving pages of 8 and 2.
                                int pos = i % 8;
                                if (pos == 0) {
                                    giftList = new ArrayList<>();
                                }
                                giftList.add(bean.getData().getLists().get(i));
                                if (pos == 0 || pos == bean.getData().getLists().size()) {
                                    giftData.add(giftList);
                                }
                            }
                            bannerViewPager.refreshData(giftData);
                        }

                        @Override
                        public void onStart(Call call) {

                        }

                        @Override
                        public void onEnd(Call call) {

                        }
                    });
        }

        private void giveGift(){
            // Sends the values held when the button was tapped: the selected gift id, receiveId as
            // the invite code, and dynamicId, which stays null if its setter was never called.
            EasyHttp.post(new ActivityLifecycle(getActivity()))
                    .api(new GiveGiftApi()
                            .setGiftId(gift_id)
                            .setInviteCode(receiveId)
                            .setDynamicId(dynamicId))
                    .request(new com.hjq.http.listener.OnHttpListener<HttpData<GiveGiftApi.Bean>>() {
                        @Override
                        public void onFail(Exception e) {
                            ToastUtils.show(e.getMessage());
                        }

                        @Override
                        public void onSucceed(HttpData<GiveGiftApi.Bean> bean) {
                            // The listener runs before dismiss, and the animation dialog, built on
                            // the builder's context, shows the stored image of the sent gift.
                            if(giveSuccess != null) giveSuccess.onGiveSuccess();
                            dismiss();
                            if(viewModel == null){
                                new ScaleAnimaDialog.Builder(getContext())
                                        .setImg(imgUrl)
                                        .setCancelable(false)
                                        .show();
                            }
                        }

                        @Override
                        public void onStart(Call call) {

                        }

                        @Override
                        public void onEnd(Call call) {

                        }
                    });
        }

        @Override
        public void onClick(View v) {
            int viewId = v.getId();
            if (viewId == R.id.tvGive) {
                // With no gift picked, a toast is shown and no request is sent.
                if (gift_id == 0) {
                    ToastUtils.show("\u8bf7\u9009\u62e9\u4e00\u4e2a\u793c\u7269\u8d60\u9001");
                    return;
                }
                giveGift();
            }else if(viewId == R.id.tvCharge){
                // Opens an activity in another package by explicit class name, passing the balance
                // shown in tvMoney as the "coin" string extra.
                Intent intent = new Intent();
                intent.putExtra("coin", "" + tvMoney.getText());
                intent.setClassName("com.nortetix.chatapp", "com.nortetix.chatapp.ui.activity.CoinActivity");
                startActivity(intent);
            }
        }

        /**
         * Setters return the builder for chaining; their values are read only when a gift is
         * given, so they can be set any time before the give button is tapped.
         */
        public Builder setGiveSuccess(GiveSuccess giveSuccess) {
            this.giveSuccess = giveSuccess;
            return this;
        }

        public Builder setReceiveId(String receiveId) {
            this.receiveId = receiveId;
            return this;
        }

        public Builder setViewModel(ChatBaseViewModel viewModel) {
            this.viewModel = viewModel;
            return this;
        }

        public Builder setDynamicId(String dynamicId) {
            this.dynamicId = dynamicId;
            return this;
        }
    }

}
