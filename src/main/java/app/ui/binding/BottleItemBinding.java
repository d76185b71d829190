/*
 * Inflates or wraps the bottle_item layout, a row of avatar, name, message, time, mute and unread
 * views under a LinearLayout root. Both inflate overloads end in bind, which resolves eight views
 * by id in a fixed order and builds the binding only when all of them exist. The root is stored
 * twice, in a private field for getRoot and in the public rootView field, and both hold the same
 * object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortetix.chatapp.R;

public final class BottleItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView_;

    @NonNull
    public final ImageView avatarView;

    @NonNull
    public final FrameLayout avatarFrame;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final ImageView muteView;

    @NonNull
    public final TextView nameText;

    /**
     * Not looked up by id. bind stores the root layout itself here, so it is the same object that
     * getRoot returns.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final RelativeLayout timeFrame;

    @NonNull
    public final TextView unreadText;

    /**
     * The first parameter feeds the private root field and the last one feeds the public rootView
     * field, and bind passes the same cast root for both. The middle arguments must keep this
     * order: four are TextViews and two are ImageViews, so a swap would compile and bind the wrong
     * view.
     */
    private BottleItemBinding(@NonNull LinearLayout rootView_, @NonNull ImageView avatarView,
            @NonNull FrameLayout avatarFrame, @NonNull TextView messageText,
            @NonNull ImageView muteView, @NonNull TextView nameText,
            @NonNull TextView timeText, @NonNull RelativeLayout timeFrame,
            @NonNull TextView unreadText, @NonNull LinearLayout rootView) {
        this.rootView_ = rootView_;
        this.avatarView = avatarView;
        this.avatarFrame = avatarFrame;
        this.messageText = messageText;
        this.muteView = muteView;
        this.nameText = nameText;
        this.rootView = rootView;
        this.timeText = timeText;
        this.timeFrame = timeFrame;
        this.unreadText = unreadText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static BottleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottleItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching gives the root that parent's layout
        // params. Attaching happens separately through addView, which needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.bottle_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottleItemBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so the first missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.avatar_view;
            // findViewById searches the root and its descendants. The typed assignment casts the
            // result, so a view of another class under this id throws ClassCastException instead
            // of being reported as missing.
            ImageView avatarView = rootView.findViewById(id);
            if (avatarView == null) {
                break missingId;
            }

            id = R.id.conversation_avatar_fl;
            FrameLayout avatarFrame = rootView.findViewById(id);
            if (avatarFrame == null) {
                break missingId;
            }

            id = R.id.conversation_message_tv;
            TextView messageText = rootView.findViewById(id);
            if (messageText == null) {
                break missingId;
            }

            id = R.id.conversation_mute_iv;
            ImageView muteView = rootView.findViewById(id);
            if (muteView == null) {
                break missingId;
            }

            id = R.id.conversation_name_tv;
            TextView nameText = rootView.findViewById(id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.conversation_time;
            TextView timeText = rootView.findViewById(id);
            if (timeText == null) {
                break missingId;
            }

            id = R.id.conversation_time_fl;
            RelativeLayout timeFrame = rootView.findViewById(id);
            if (timeFrame == null) {
                break missingId;
            }

            id = R.id.conversation_unread_tv;
            TextView unreadText = rootView.findViewById(id);
            if (unreadText == null) {
                break missingId;
            }

            // This is the same object as the cast in the next statement, and it becomes the public
            // rootView field. A root that is not a LinearLayout throws ClassCastException here,
            // after all eight lookups have passed.
            LinearLayout rootView_ = (LinearLayout) rootView;

            return new BottleItemBinding((LinearLayout) rootView, avatarView, avatarFrame,
                    messageText, muteView, nameText, timeText, timeFrame, unreadText, rootView_);
        }
        // id is the last value assigned before the break. If conversation_time_fl is absent but
        // every earlier view is present, the message names conversation_time_fl and
        // conversation_unread_tv is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
