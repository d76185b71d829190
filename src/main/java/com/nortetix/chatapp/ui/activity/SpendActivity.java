/*
 * Shows a call's settlement from one JSON string passed in the "data" intent extra, parsed in
 * initView. The avatar is loaded with a circle crop and the name and duration are filled in. One
 * price line is then built from coin and point changes. Because each step appends to the current
 * text, the order is coins spent, coins earned, then points, and each part appears only when its
 * value is not "0".
 */
package com.nortetix.chatapp.ui.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.nortetix.chatapp.R;
import com.netease.yunxin.kit.chatkit.ui.CommonUtil;

import app.base.BaseActivity;
import app.ui.binding.ActivityEvaluateBinding;

/**
 *  通话结算页：显示对方信息、通话时长及金币/积分变动
 */
public final class SpendActivity extends BaseActivity  {

    private ActivityEvaluateBinding binding;

    private JSONObject data;
    @Override
    public void initData() {

    }

    @Override
    public View createContentView() {
        binding = ActivityEvaluateBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView() {
        // Every key read below (avatar, name, duration, consumeCoins, rewardCoins, rewardPoints)
        // is expected in this object.
        data = JSON.parseObject(getIntent().getStringExtra("data"));

        RequestBuilder<Drawable> requestBuilder = Glide.with(this)
                .load(data.getString("avatar"))
                .transform(new MultiTransformation<Bitmap>(new CircleCrop(), new RoundedCorners((int) getResources().getDimension(R.dimen.dp_10))));

        requestBuilder.into(binding.ivAvatar);

        binding.tvName.setText(data.getString("name"));
        // The duration value is multiplied by 1000 before formatting; for example, 75 becomes
        // 75000.
        binding.tvTime.setText(new StringBuilder("通话时长:").append(CommonUtil.stringForTime(data.getInteger("duration") * 1000 )).toString()  );

        if(!data.getString("consumeCoins").equals("0")){
            binding.tvPrice.setText(new StringBuilder("金币-").append( data.getString("consumeCoins") ).toString()  );
        }
        if(!data.getString("rewardCoins").equals("0")){
            // Appends to whatever the view holds, so with consumeCoins 10 and rewardCoins 5 the
            // line reads "金币-10 金币+5".
            binding.tvPrice.setText(binding.tvPrice.getText()+" " +"金币+" + data.getString("rewardCoins" )    );
        }

        // Points are also skipped when the value is an empty string, a check the two coin fields
        // do not get.
        if(!data.getString("rewardPoints").equals("0") &&!data.getString("rewardPoints").equals("")){
            binding.tvPrice.setText(binding.tvPrice.getText()+" " +"积分+" + data.getString("rewardPoints" )    );
        }



    }

    
}
