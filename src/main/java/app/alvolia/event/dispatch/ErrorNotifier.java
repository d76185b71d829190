/*
 * Delivers an error code, message and fatal flag to onError on each NERTCCallingDelegate that the
 * action is run against.
 */
package app.alvolia.event.dispatch;

import com.netease.yunxin.nertc.nertcvideocall.model.NERTCCallingDelegate;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.IterateAction;

public final class ErrorNotifier implements IterateAction {
    public final int code;
    public final String message;
    /**
     * Passed through as given, since this class takes no action of its own on a fatal error.
     */
    public final boolean fatal;

    @Override
    public final void onAction(Object listener) {
        ((NERTCCallingDelegate) listener).onError(code, message, fatal);
    }

    public ErrorNotifier(int code, String message, boolean fatal) {
        this.code = code;
        this.message = message;
        this.fatal = fatal;
    }
}
