/*
 * Around-advice closure that runs BrowserActivity.startChecked with the saved call arguments when
 * the AspectJ advice proceeds.
 */
package app.ui.glue;

import android.content.Context;

import com.nortetix.chatapp.ui.activity.BrowserActivity;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * AspectJ 环绕通知闭包，执行被拦截的原方法
 */
public class BrowserStartTask extends AroundClosure {
    public BrowserStartTask(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Ignores args and reads state slots 0 to 2 as context, string and join point; the casts
        // fail if that order changes.
        BrowserActivity.startChecked((Context)this.state[0], (String)this.state[1], (JoinPoint)this.state[2]);
        return null;
    }
}
