package app.bottle.ui;

import l.a.c.b.a_2;

/**
 * Carries newInstance's arguments {url, joinPoint} to createInstance when the log advice proceeds.
 */
public class BrowserFragmentClosure extends a_2 {

    public BrowserFragmentClosure(Object[] args){
        super(args);
    }

    @Override
    public Object g(Object[] args) {
        Object[] state = this.a;
        // Index 0 is the url and index 1 is the join point, in the order newInstance packed them.
        return BrowserFragment.createInstance((String)state[0],(l.a.b.c_2) state[1]);
    }
}
