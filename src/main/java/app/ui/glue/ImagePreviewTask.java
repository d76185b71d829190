/*
 * Around-advice closure that runs ImagePreviewActivity.startPreview with the saved call arguments
 * when the AspectJ advice proceeds.
 */
package app.ui.glue;

import android.content.Context;

import com.nortetix.chatapp.ui.activity.ImagePreviewActivity;

import java.util.List;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * AspectJ 环绕通知闭包，执行被拦截的原方法
 */
public class ImagePreviewTask extends AroundClosure {
    public ImagePreviewTask(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Ignores args; slots 0 to 3 hold context, list, boxed int and join point, with slot 2
        // unboxed by Conversions.intValue.
        ImagePreviewActivity.startPreview((Context)this.state[0], (List)this.state[1], Conversions.intValue(this.state[2]), (JoinPoint)this.state[3]);
        return null;
    }
}
