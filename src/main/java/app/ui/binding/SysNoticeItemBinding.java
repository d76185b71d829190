/*
 * Binds one row of the sys_notice_item layout: a RelativeLayout root with a ShapeTextView for the
 * content and a TextView for the time. inflate creates the row and calls bind, which finds both
 * children before constructing the holder. An adapter can then set text through contentText and
 * timeText without further lookups.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.nortetix.chatapp.R;

public final class SysNoticeItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final ShapeTextView contentText;

    @NonNull
    public final TextView timeText;

    private SysNoticeItemBinding(@NonNull RelativeLayout rootView,
            @NonNull ShapeTextView tvContent, @NonNull TextView tvTime) {
        this.root = rootView;
        this.contentText = tvContent;
        this.timeText = tvTime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static SysNoticeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SysNoticeItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The row is inflated detached so the returned view is the row's own root; it is added to
        // the parent only when attachToParent is true.
        View view = inflater.inflate(R.layout.sys_notice_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static SysNoticeItemBinding bind(@NonNull View rootView) {
        int id;
        // tvContent is looked up before tvTime. If both are missing, only tvContent is named in
        // the exception because the block exits at the first null.
        missingId: {
            id = R.id.tvContent;
            ShapeTextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            // The cast requires the row root to be a RelativeLayout.
            return new SysNoticeItemBinding((RelativeLayout) rootView, tvContent, tvTime);
        }
        // The failing integer id is mapped to its resource name so the message reads as
        // package:id/tvContent or package:id/tvTime.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
