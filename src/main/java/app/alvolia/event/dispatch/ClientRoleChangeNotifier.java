/*
 * Carries a client role change as old and new int codes and passes both to each
 * NERtcCallbackExTemp listener.
 */
package app.alvolia.event.dispatch;

import com.netease.yunxin.nertc.nertcvideocall.model.impl.IterateAction;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.NERtcCallbackExTemp;

public final class ClientRoleChangeNotifier implements IterateAction {
    public final int oldRole;
    public final int newRole;

    /**
     * Argument order matters: oldRole comes first and newRole second, matching the constructor.
     */
    @Override
    public final void onAction(Object listener) {
        ((NERtcCallbackExTemp) listener).onClientRoleChange(oldRole, newRole);
    }

    public ClientRoleChangeNotifier(int oldRole, int newRole) {
        this.oldRole = oldRole;
        this.newRole = newRole;
    }
}
