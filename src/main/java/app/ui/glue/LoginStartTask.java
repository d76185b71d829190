/*
 * Around-advice closure that runs LoginActivity.doStart with the saved call arguments when the
 * AspectJ advice proceeds.
 */
package app.ui.glue;

import android.content.Context;

import com.nortetix.chatapp.ui.activity.LoginActivity;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * AspectJ 环绕通知闭包，执行被拦截的原方法
 */
public class LoginStartTask extends AroundClosure {
    public LoginStartTask(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Ignores args; slots 0 to 3 hold context, two strings and join point, in the order
        // doStart takes them.
        LoginActivity.doStart((Context)this.state[0], (String)this.state[1], (String)this.state[2], (JoinPoint)this.state[3]);
        return null;
    }
}
