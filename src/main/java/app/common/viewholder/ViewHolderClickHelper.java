/*
 * Static helpers for list-item clicks and long clicks on an item or one of its child views. Every
 * method returns false at once and reads none of its arguments.
 */
package app.common.viewholder;

import com.netease.yunxin.kit.common.ui.viewholder.BaseBean;
import com.netease.yunxin.kit.common.ui.viewholder.ViewHolderClickListener;

/**
 * Holds no state and needs no instance.
 */
public final class ViewHolderClickHelper {
    public static boolean handleItemClick(ViewHolderClickListener listener, BaseBean data, int position) { return false; }
    public static boolean handleItemLongClick(ViewHolderClickListener listener, BaseBean data, int position) { return false; }
    public static boolean handleItemChildClick(ViewHolderClickListener listener, BaseBean data, int position) { return false; }
    public static boolean handleItemChildLongClick(ViewHolderClickListener listener, BaseBean data, int position) { return false; }
}
