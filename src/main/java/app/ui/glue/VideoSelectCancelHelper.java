/*
 * Gives video selection listeners a cancel hook whose body is empty.
 */
package app.ui.glue;

import com.nortetix.chatapp.ui.activity.VideoSelectActivity;

public final class VideoSelectCancelHelper {
    /** 取消选择时不做处理 */
    public static void cancelSelection(VideoSelectActivity.SelectListener listener) {}
}
