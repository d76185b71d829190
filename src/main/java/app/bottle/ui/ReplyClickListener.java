/*
 * Dialog button handler that starts a reply to the picked bottle through the fragment, then closes
 * the dialog.
 */
package app.bottle.ui;

import android.view.View;

import com.hjq.base.BaseDialog;
import com.nortetix.chatapp.http.api.BottlePickApi;
import com.netease.yunxin.kit.chatkit.ui.HttpData;

public final class ReplyClickListener implements BaseDialog.OnClickListener {
    public final BottleFragment fragment;
    /**
     * Its payload must be a BottlePickApi.Bean, because onClick casts it to that type.
     */
    public final HttpData data;

    @Override
    public final void onClick(BaseDialog baseDialog, View view) {
        fragment.startReply((BottlePickApi.Bean) data.getData());
        baseDialog.dismiss();
    }

    public ReplyClickListener(BottleFragment fragment, HttpData data) {
        this.fragment = fragment;
        this.data = data;
    }
}
