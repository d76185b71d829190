/*
 * Around-advice closure that runs ImageCropActivity.startCrop with the saved call arguments when
 * the AspectJ advice proceeds.
 */
package app.ui.glue;

import com.nortetix.chatapp.ui.activity.ImageCropActivity;

import com.hjq.base.BaseActivity;

import java.io.File;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * AspectJ 环绕通知闭包，执行被拦截的原方法
 */
public class ImageCropTask extends AroundClosure {
    public ImageCropTask(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Ignores args; state slots 0 to 5 hold activity, file, two boxed ints, listener and join
        // point, with slots 2 and 3 unboxed.
        ImageCropActivity.startCrop((BaseActivity)this.state[0], (File)this.state[1], Conversions.intValue(this.state[2]), Conversions.intValue(this.state[3]), (ImageCropActivity.OnCropListener)this.state[4], (JoinPoint)this.state[5]);
        return null;
    }
}
