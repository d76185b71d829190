/*
 * Shows and edits the user's prices for messages, voice calls and video calls, and switches voice
 * and video on or off. loadPrices fetches the current prices, the allowed options and the switch
 * states, and fills the bars and switches. Tapping a price row opens a menu built from the options
 * of that fetch. Picking an option, or toggling a switch, calls updateInfo with a key and value,
 * and a successful price update refreshes the matching row's text.
 */
package com.nortetix.chatapp.ui.activity;

import android.view.View;

import com.nortetix.chatapp.R;
import com.nortetix.chatapp.http.api.PriceSettingApi;
import com.nortetix.chatapp.http.api.UpdateInfoApi;
import com.netease.yunxin.kit.chatkit.ui.HttpData;
import com.netease.yunxin.kit.chatkit.ui.dialog.MenuDialog;

import com.hjq.base.BaseDialog;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import app.base.BaseActivity;
import app.ui.binding.PriceSettingActivityBinding;

import java.util.HashMap;
import java.util.List;

public final class PriceSettingActivity extends BaseActivity {
    /**
     * These option lists stay null until loadPrices succeeds; they are filled only from its reply.
     */
    private List<String> messagePriceOptions;
    private List<String> audioPriceOptions;
    private List<String> videoPriceOptions;
    private PriceSettingActivityBinding binding;

    @Override
    public View createContentView() {
        binding = PriceSettingActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData() {
        loadPrices();
        // The switches get their own listeners, so their taps never reach onClick.
        binding.audioSwitch.setOnClickListener(view -> updateVoiceStatus(view));
        binding.videoSwitch.setOnClickListener(view -> updateVideoStatus(view));

    }

    @Override
    public void initView() {
        // Only the three price rows are routed to onClick; each opens a menu whose choice is sent
        // under its own key.
        setOnClickListener(R.id.sb_message_price, R.id.sb_audio, R.id.sb_video);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.sb_message_price) {
            new MenuDialog.Builder(this)
                    .setList(this.messagePriceOptions)
                    .setListener(new MenuDialog.OnListener<String>() {
                        @Override
                        public void onSelected(BaseDialog dialog, int position, String value) {
                            // The chosen option string is sent as-is as the new message price.
                            PriceSettingActivity.this.updateInfo("im", value);
                        }
                    })
                    .show();
        } else if (id == R.id.sb_audio) {
            new MenuDialog.Builder(this)
                    .setList(this.audioPriceOptions)
                    .setListener(new MenuDialog.OnListener<String>() {
                        @Override
                        public void onSelected(BaseDialog dialog, int position, String value) {
                            PriceSettingActivity.this.updateInfo("voice", value);
                        }
                    })
                    .show();
        } else if (id == R.id.sb_video) {
            new MenuDialog.Builder(this)
                    .setList(this.videoPriceOptions)
                    .setListener(new MenuDialog.OnListener<String>() {
                        @Override
                        public void onSelected(BaseDialog dialog, int position, String value) {
                            PriceSettingActivity.this.updateInfo("video", value);
                        }
                    })
                    .show();
        }
    }

    private void loadPrices() {
        EasyHttp.get(this)
                .api(new PriceSettingApi())
                .request(new HttpCallback<HttpData<PriceSettingApi.Bean>>(this) {
                    @Override
                    public void onSucceed(HttpData<PriceSettingApi.Bean> result) {
                        PriceSettingActivity.this.messagePriceOptions = result.getData().getIm().getOptions();
                        PriceSettingActivity.this.audioPriceOptions = result.getData().getVoice().getOptions();
                        PriceSettingActivity.this.videoPriceOptions = result.getData().getVideo().getOptions();
                        // Prices are shown with a unit: a message price of 20 becomes "20金币/条",
                        // and voice and video are per minute.
                        PriceSettingActivity.this.binding.messagePriceBar.setRightText(result.getData().getIm().getPrice() + "金币/条");
                        PriceSettingActivity.this.binding.audioBar.setRightText(result.getData().getVoice().getPrice() + "金币/分钟");
                        PriceSettingActivity.this.binding.videoBar.setRightText(result.getData().getVideo().getPrice() + "金币/分钟");
                        // Switch states come from the server on each load, not from any local
                        // value.
                        PriceSettingActivity.this.binding.audioSwitch.setChecked(result.getData().getVoice().isEnabled());
                        PriceSettingActivity.this.binding.videoSwitch.setChecked(result.getData().getVideo().isEnabled());
                    }
                });
    }

    private void updateVoiceStatus(View view) {
        // Reads the switch after the click, so the new state is sent as the string "true" or
        // "false".
        updateInfo("voice_status", PriceSettingActivity.this.binding.audioSwitch.isChecked()+"");
    }

    private void updateVideoStatus(View view) {
        updateInfo("video_status", PriceSettingActivity.this.binding.videoSwitch.isChecked()+"");
    }

    private void updateInfo(final String key, final String value) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("key", key);
        params.put("value", value);
        // The key and value go to UpdateInfoApi as a PUT.
        EasyHttp.put(this)
                .api(new UpdateInfoApi().setKey(key).setValue(value))
                .request(new HttpCallback<HttpData<Void>>(this) {
                    @Override
                    public void onSucceed(HttpData<Void> voidHttpData) {
                        // Only the three price keys update a row's text; the status keys change
                        // nothing on success, since the switch already shows its new state.
                        if (key.equals("im")) {
                            PriceSettingActivity.this.binding.messagePriceBar.setRightText(value + "金币/条");
                        } else if (key.equals("voice")) {
                            PriceSettingActivity.this.binding.audioBar.setRightText(value + "金币/分钟");
                        } else if (key.equals("video")) {
                            PriceSettingActivity.this.binding.videoBar.setRightText(value + "金币/分钟");
                        }
                    }
                });
    }

}
