/*
 * Answers every denial with the same toast, whatever the never flag says; subclasses handle
 * grants.
 */
package app.chat.main.permission;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.toast.ToastUtils;

import java.util.List;

/**
 * 权限申请回调：被拒绝时提示
 */
public abstract class PermissionCallback implements OnPermissionCallback {

    @Override
    public void onDenied(List<String> permissions, boolean never) {
        ToastUtils.show("权限被拒绝，无法使用该功能");
    }
}
