/*
 * Inflates or wraps the publish_emo_activity layout and gives typed access to its content editor,
 * city, count and share text, cover image, list and buttons under a LinearLayout root. bind
 * resolves eleven views by id in a fixed order and only then calls the private constructor. The
 * first missing view aborts with a NullPointerException carrying its resource name. Both inflate
 * overloads route through bind, so every entry point applies the same checks.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.nortetix.chatapp.R;

public final class PublishEmoActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final ShapeTextView cancelButton;

    @NonNull
    public final ImageView cancelView;

    @NonNull
    public final TextView cityText;

    @NonNull
    public final EditText contentEdit;

    @NonNull
    public final TextView countText;

    @NonNull
    public final ShapeTextView deleteButton;

    @NonNull
    public final ImageView coverView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView shareText;

    @NonNull
    public final RelativeLayout videoLayout;

    /**
     * The argument order differs from the lookup order in bind. Two ShapeTextViews, two ImageViews
     * and three TextViews share types, so swapping a pair such as cancelButton and deleteButton
     * compiles but binds the wrong view.
     */
    private PublishEmoActivityBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout bottomLayout, @NonNull ShapeTextView cancelButton,
            @NonNull ImageView cancelView, @NonNull TextView cityText,
            @NonNull EditText contentEdit, @NonNull TextView countText,
            @NonNull ShapeTextView deleteButton, @NonNull ImageView coverView,
            @NonNull RecyclerView recyclerView, @NonNull TextView shareText,
            @NonNull RelativeLayout videoLayout) {
        this.rootView = rootView;
        this.bottomLayout = bottomLayout;
        this.cancelButton = cancelButton;
        this.cancelView = cancelView;
        this.cityText = cityText;
        this.contentEdit = contentEdit;
        this.countText = countText;
        this.deleteButton = deleteButton;
        this.coverView = coverView;
        this.recyclerView = recyclerView;
        this.shareText = shareText;
        this.videoLayout = videoLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PublishEmoActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PublishEmoActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given to the inflater only for layout params. Attaching is done afterwards
        // through addView, which requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.publish_emo_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PublishEmoActivityBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so the first missing view can be reported by name.
        int id;
        missingId: {
            // The ids here mix naming styles (et_content, ivCancel, tv_cancel, tvCity), and each
            // must match the layout exactly. The lookup order, not the field order, decides which
            // missing id is reported.
            id = R.id.et_content;
            EditText contentEdit = rootView.findViewById(id);
            if (contentEdit == null) {
                break missingId;
            }
            id = R.id.ivCancel;
            ImageView cancelView = rootView.findViewById(id);
            if (cancelView == null) {
                break missingId;
            }
            id = R.id.iv_cover;
            ImageView coverView = rootView.findViewById(id);
            if (coverView == null) {
                break missingId;
            }
            id = R.id.ll_bottom;
            LinearLayout bottomLayout = rootView.findViewById(id);
            if (bottomLayout == null) {
                break missingId;
            }
            id = R.id.rl_video;
            RelativeLayout videoLayout = rootView.findViewById(id);
            if (videoLayout == null) {
                break missingId;
            }
            id = R.id.rv;
            // The typed assignment casts the found view. If the rv id belongs to a view that is
            // not a RecyclerView, ClassCastException is thrown instead of the missing-view error.
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.tv_cancel;
            ShapeTextView cancelButton = rootView.findViewById(id);
            if (cancelButton == null) {
                break missingId;
            }
            id = R.id.tvCity;
            TextView cityText = rootView.findViewById(id);
            if (cityText == null) {
                break missingId;
            }
            id = R.id.tv_count;
            TextView countText = rootView.findViewById(id);
            if (countText == null) {
                break missingId;
            }
            id = R.id.tv_delete;
            ShapeTextView deleteButton = rootView.findViewById(id);
            if (deleteButton == null) {
                break missingId;
            }
            id = R.id.tv_share;
            TextView shareText = rootView.findViewById(id);
            if (shareText == null) {
                break missingId;
            }

            // Reached only when all eleven views are non-null. The root cast is the last check and
            // throws ClassCastException for a root that is not a LinearLayout.
            return new PublishEmoActivityBinding((LinearLayout) rootView, bottomLayout,
                    cancelButton, cancelView, cityText, contentEdit, countText, deleteButton,
                    coverView, recyclerView, shareText, videoLayout);
        }
        // Reached only by a break. For example, if tvCity is absent but the earlier ids are
        // present, id holds tvCity and tv_count, tv_delete and tv_share are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
