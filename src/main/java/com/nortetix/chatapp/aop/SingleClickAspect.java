package com.nortetix.chatapp.aop;

/**
 *    desc   : 防重复点击切面的状态：上次放行的点击和它的时间
 *
 * The click handlers that are woven by hand read and write this state through the accessors that
 * the AspectJ compiler gives an aspect's private fields.
 */
public final class SingleClickAspect {

    /**
     * One shared instance, so the last-click state is common to every woven handler.
     */
    private static final SingleClickAspect INSTANCE = new SingleClickAspect();

    /** 最近一次点击的时间 */
    private long mLastTime;
    /** 最近一次点击的标记 */
    private String mLastTag;

    public static SingleClickAspect aspectOf() {
        return INSTANCE;
    }

    /**
     * Woven handlers call these accessors by exactly these names. Renaming the package, the class
     * or the fields breaks those callers. Reads and writes are not synchronized.
     */
    public static long ajc$inlineAccessFieldGet$com_nortetix_chatapp_aop_SingleClickAspect$com_nortetix_chatapp_aop_SingleClickAspect$mLastTime(SingleClickAspect aspect) {
        return aspect.mLastTime;
    }

    public static void ajc$inlineAccessFieldSet$com_nortetix_chatapp_aop_SingleClickAspect$com_nortetix_chatapp_aop_SingleClickAspect$mLastTime(SingleClickAspect aspect, long time) {
        aspect.mLastTime = time;
    }

    public static String ajc$inlineAccessFieldGet$com_nortetix_chatapp_aop_SingleClickAspect$com_nortetix_chatapp_aop_SingleClickAspect$mLastTag(SingleClickAspect aspect) {
        return aspect.mLastTag;
    }

    public static void ajc$inlineAccessFieldSet$com_nortetix_chatapp_aop_SingleClickAspect$com_nortetix_chatapp_aop_SingleClickAspect$mLastTag(SingleClickAspect aspect, String tag) {
        aspect.mLastTag = tag;
    }
}
