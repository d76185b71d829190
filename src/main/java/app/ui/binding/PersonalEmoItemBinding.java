/*
 * Binds the personal_emo_item row: a LinearLayoutCompat root with an image, a picture RecyclerView
 * and text views for city, comment, content, delete, gift, like and time. bind looks up nine
 * children by ID in declaration order and reuses the root as statusText. It throws naming the
 * first ID that is absent. The inflate overloads build the view tree and delegate to bind. Every
 * field is final and set once in the private constructor, so a returned binding always holds all
 * of its views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.nortetix.chatapp.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class PersonalEmoItemBinding implements ViewBinding {

    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final ImageView picImage;

    @NonNull
    public final RecyclerView picList;

    @NonNull
    public final TextView cityText;

    @NonNull
    public final TextView commentText;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView deleteText;

    @NonNull
    public final TextView giftText;

    @NonNull
    public final TextView likeText;

    /**
     * Holds the root LinearLayoutCompat itself, the same object as rootView, so it is a layout and
     * not a TextView.
     */
    @NonNull
    public final LinearLayoutCompat statusText;

    @NonNull
    public final TextView timeText;

    private PersonalEmoItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView picImage,
      @NonNull RecyclerView picList,
      @NonNull TextView cityText,
      @NonNull TextView commentText,
      @NonNull TextView contentText,
      @NonNull TextView deleteText,
      @NonNull TextView giftText,
      @NonNull TextView likeText,
      @NonNull LinearLayoutCompat statusText,
      @NonNull TextView timeText) {
        this.rootView = rootView;
        this.picImage = picImage;
        this.picList = picList;
        this.cityText = cityText;
        this.commentText = commentText;
        this.contentText = contentText;
        this.deleteText = deleteText;
        this.giftText = giftText;
        this.likeText = likeText;
        this.statusText = statusText;
        this.timeText = timeText;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static PersonalEmoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PersonalEmoItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is always inflated unattached and added to parent only when attachToParent is
        // true. The one-argument overload passes null and false, so addView is skipped.
        View root = inflater.inflate(R.layout.personal_emo_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PersonalEmoItemBinding bind(@NonNull View rootView) {
        // id is overwritten before each lookup. When a lookup breaks out, id still names the view
        // that failed, which the code after the block reports.
        int id;
        missingId: {
            id = R.id.ivPic;
            ImageView picImage = rootView.findViewById(id);
            if (picImage == null) {
                break missingId;
            }

            id = R.id.rvPic;
            RecyclerView picList = rootView.findViewById(id);
            if (picList == null) {
                break missingId;
            }

            id = R.id.tvCity;
            TextView cityText = rootView.findViewById(id);
            if (cityText == null) {
                break missingId;
            }

            id = R.id.tvComment;
            TextView commentText = rootView.findViewById(id);
            if (commentText == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView contentText = rootView.findViewById(id);
            if (contentText == null) {
                break missingId;
            }

            id = R.id.tv_delete;
            TextView deleteText = rootView.findViewById(id);
            if (deleteText == null) {
                break missingId;
            }

            id = R.id.tvGift;
            TextView giftText = rootView.findViewById(id);
            if (giftText == null) {
                break missingId;
            }

            id = R.id.tvLike;
            TextView likeText = rootView.findViewById(id);
            if (likeText == null) {
                break missingId;
            }

            // The root is cast between the tvLike and tvTime lookups. A root that is not a
            // LinearLayoutCompat therefore throws a ClassCastException here, after eight lookups
            // have already succeeded and before tvTime is searched.
            LinearLayoutCompat statusText = (LinearLayoutCompat) rootView;

            id = R.id.tvTime;
            TextView timeText = rootView.findViewById(id);
            if (timeText == null) {
                break missingId;
            }

            // The arguments must follow the constructor's parameter order. Several are TextViews,
            // so swapping two of them still compiles but binds each field to the wrong view.
            return new PersonalEmoItemBinding((LinearLayoutCompat) rootView, picImage, picList,
                cityText, commentText, contentText, deleteText, giftText, likeText, statusText,
                timeText);
        }
        // For example, if only tvTime is missing, the eight earlier lookups pass, id holds
        // R.id.tvTime, and the message ends with that entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
