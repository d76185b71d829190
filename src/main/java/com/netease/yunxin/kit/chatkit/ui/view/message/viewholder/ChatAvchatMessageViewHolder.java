/*
 * Renders an audio or video call record as a chat bubble, filling a status text and a call-type
 * icon from the message's NetCallAttachment. addContainer inflates the call layout into the base
 * holder's container and stores its binding, which bindData writes through, so addContainer has to
 * have run before bindData. bindData lets the base class bind the shared parts first, then applies
 * optional text size and color, chooses the status text by status code and message direction, and
 * finally shows only the icon on the message's side.
 */
package com.netease.yunxin.kit.chatkit.ui.view.message.viewholder;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.netease.nimlib.sdk.msg.attachment.NetCallAttachment;
import com.netease.yunxin.kit.chatkit.ui.CommonUtil;
import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatMessageAvchatViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;

import java.util.List;

public class ChatAvchatMessageViewHolder extends ChatBaseMessageViewHolder {

    /**
     * Null until addContainer assigns it.
     */
    public ChatMessageAvchatViewHolderBinding binding;


    public ChatAvchatMessageViewHolder(@NonNull ChatBaseMessageViewHolderBinding viewBinding,int messageType) {
        super(viewBinding,messageType);
    }


    @Override
    public void addContainer() {
        // Inflated with attachToParent true, so the call layout becomes a child of the base
        // container directly.
        binding = ChatMessageAvchatViewHolderBinding.inflate(LayoutInflater.from(parent.getContext()), getContainer(), true);
    }

    @Override
    public void bindData(ChatMessageBean data, ChatMessageBean lastMessage) {
        super.bindData(data, lastMessage);
        // -1 means no size is configured, so the layout's own text size stays; the color check
        // below follows the same rule.
        if (properties.getMessageTextSize() != -1) {
            binding.tvStatus.setTextSize(properties.getMessageTextSize());
        }

        if (properties.getMessageTextColor() != -1) {
            binding.tvStatus.setTextColor(properties.getMessageTextColor());
        }
        // The cast requires a call attachment; any other attachment type throws ClassCastException
        // here.
        NetCallAttachment attachment = (NetCallAttachment) data.getMessageData().getMessage().getAttachment();
        Log.i("http22222", "bindData: "+data.getMessageData().getMessage().getAttachStr());
        int callType = attachment.getType();
        int status = attachment.getStatus();
        List<NetCallAttachment.Duration> durations = attachment.getDurations();
        // 1: connected, 2: canceled, 3: rejected, 4: not answered, 5: busy
        switch (attachment.getStatus()) {

            case 1:
                // Each duration entry overwrites the text, so with several entries the last one
                // shows; a null or empty list leaves the text as it was.
                if (attachment.getDurations() != null) {
                    for (NetCallAttachment.Duration durationEntry : durations) {
                        String accid = durationEntry.getAccid();
                        int seconds = durationEntry.getDuration();
                        // Durations are in seconds while stringForTime takes milliseconds, so 75
                        // seconds is passed as 75000.
                        String timeString = CommonUtil.stringForTime(seconds * 1000);
                        binding.tvStatus.setText("通话时长" + timeString);
                    }

                }
                break;
            case 2:
                // The wording depends on direction; other status values match no case and leave
                // the text unchanged.
                if (isReceivedMessage(data)) {
                    binding.tvStatus.setText("对方已取消");
                } else {
                    binding.tvStatus.setText("已取消");
                }
                break;
            case 3:
                if (isReceivedMessage(data)) {
                    binding.tvStatus.setText("已拒绝");
                } else {
                    binding.tvStatus.setText("对方已拒绝");
                }
                break;
            case 4:
                if (isReceivedMessage(data)) {
                    binding.tvStatus.setText("未接听");
                } else {
                    binding.tvStatus.setText("对方未接听");
                }
                break;
            case 5:
                if (isReceivedMessage(data)) {
                    binding.tvStatus.setText("忙线");
                } else {
                    binding.tvStatus.setText("对方忙线");
                }
                break;
        }


        // Only the icon on the message's own side is shown and gets an image here; the other
        // icon is hidden.
        if (isReceivedMessage(data)) {
            binding.ivLeft.setVisibility(View.VISIBLE);
            binding.ivRight.setVisibility(View.GONE);
            // Type 1 selects the audio icon; any other type gets the video icon.
            if (callType == 1) {
                binding.ivLeft.setImageResource(R.drawable.avchat_audio_left_ic);
            } else {
                binding.ivLeft.setImageResource(R.drawable.avchat_video_left_ic);
            }

        } else {
            binding.ivRight.setVisibility(View.VISIBLE);
            binding.ivLeft.setVisibility(View.GONE);
            if (callType == 1) {
                binding.ivRight.setImageResource(R.drawable.avchat_audio_right_ic);
            } else {
                binding.ivRight.setImageResource(R.drawable.avchat_video_right_ic);
            }
        }

    }


}
