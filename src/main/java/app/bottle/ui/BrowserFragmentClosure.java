/*
 * An around-closure whose run ignores its argument and calls BrowserFragment.createInstance with
 * the url and join point held in state[0] and state[1].
 */
package app.bottle.ui;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BrowserFragmentClosure extends AroundClosure {

    public BrowserFragmentClosure(Object[] args){
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return BrowserFragment.createInstance((String)state[0],(JoinPoint) state[1]);
    }
}
