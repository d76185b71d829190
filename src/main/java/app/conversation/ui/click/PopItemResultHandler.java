/*
 * Binds a key and a Context so that a one-argument callback receiving a ResultInfo can be routed
 * to PopItemFactory.onSelectResult.
 */
package app.conversation.ui.click;

import android.content.Context;

import com.netease.yunxin.kit.conversationkit.ui.page.PopItemFactory;
import com.netease.yunxin.kit.corekit.model.ResultInfo;

import kotlin.jvm.functions.Function1;

public final class PopItemResultHandler implements Function1 {
    public final String key;
    public final Context context;

    @Override
    public final Object invoke(Object resultInfo) {
        // The result arrives untyped and is cast to ResultInfo, while the key and context come
        // from the constructor.
        PopItemFactory.onSelectResult(key, context, (ResultInfo) resultInfo);
        // The callback yields no value, so it returns null.
        return null;
    }

    public PopItemResultHandler(String key, Context context) {
        this.key = key;
        this.context = context;
    }
}
