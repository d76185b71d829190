/*
 * Holds an array of Entry values and delivers it to onUserNetworkQuality on each
 * NERTCCallingDelegate that the action is applied to.
 */
package app.alvolia.event.dispatch;

import com.netease.nimlib.sdk.util.Entry;
import com.netease.yunxin.nertc.nertcvideocall.model.NERTCCallingDelegate;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.IterateAction;

public final class UserNetworkQualityNotifier implements IterateAction {
    /**
     * One array reference is shared by all listeners, so changes made by one are seen by later
     * ones.
     */
    public final Entry[] qualities;

    @Override
    public final void onAction(Object listener) {
        ((NERTCCallingDelegate) listener).onUserNetworkQuality(qualities);
    }

    public UserNetworkQualityNotifier(Entry[] qualities) {
        this.qualities = qualities;
    }
}
