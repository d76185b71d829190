/*
 * Carries a live stream task id, its url and a state code, and forwards all three to
 * onLiveStreamState on each listener.
 */
package app.alvolia.event.dispatch;

import com.netease.yunxin.nertc.nertcvideocall.model.impl.IterateAction;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.NERtcCallbackExTemp;

public final class LiveStreamStateNotifier implements IterateAction {
    public final String taskId;
    public final String url;
    public final int state;

    /**
     * The order is taskId, url, then state, matching the constructor parameters.
     */
    @Override
    public final void onAction(Object listener) {
        ((NERtcCallbackExTemp) listener).onLiveStreamState(taskId, url, state);
    }

    public LiveStreamStateNotifier(String taskId, String url, int state) {
        this.taskId = taskId;
        this.url = url;
        this.state = state;
    }
}
