/*
 * View binding for the comment screen layout. It holds typed references to its rows, image and
 * text views, three lists, a refresh layout and a status layout. inflate builds the view tree and
 * hands it to bind, which looks up every required child by id and builds the binding only when all
 * are found. Any missing id ends in a NullPointerException naming that id. getRoot returns the
 * root LinearLayout, which is also exposed as llRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.nortetix.chatapp.R;
import com.nortetix.chatapp.widget.StatusLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * desc   : 评论界面
 */
public final class CommentActivityBinding implements ViewBinding {

    /**
     * Root of the inflated layout; it is the same object as llRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Every public field is non-null once built, because bind throws instead of constructing when
     * any lookup fails.
     */
    @NonNull
    public final ShapeView commentView;

    @NonNull
    public final ShapeTextView etContent;

    @NonNull
    public final ImageView ivOne;

    @NonNull
    public final ImageView ivThree;

    @NonNull
    public final ImageView ivTwo;

    @NonNull
    public final LinearLayout llComment;

    @NonNull
    public final LinearLayout llGift;

    @NonNull
    public final LinearLayout llGoGift;

    @NonNull
    public final LinearLayout llOne;

    @NonNull
    public final LinearLayout llRank;

    /**
     * Not looked up by id: bind fills it by casting the root view, so it always equals getRoot().
     */
    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final LinearLayout llThree;

    @NonNull
    public final LinearLayout llTwo;

    @NonNull
    public final LinearLayout llZan;

    @NonNull
    public final RecyclerView rvComment;

    @NonNull
    public final RecyclerView rvContent;

    @NonNull
    public final RecyclerView rvZan;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final StatusLayout statusLayout;

    @NonNull
    public final TextView tvComment;

    @NonNull
    public final TextView tvGift;

    @NonNull
    public final TextView tvGoGift;

    @NonNull
    public final TextView tvOne;

    @NonNull
    public final TextView tvSend;

    @NonNull
    public final TextView tvThree;

    @NonNull
    public final TextView tvTwo;

    @NonNull
    public final TextView tvZan;

    @NonNull
    public final ShapeView zanView;

    /**
     * Only stores the views found by bind; being private, instances come only from bind.
     */
    private CommentActivityBinding(@NonNull LinearLayout rootView, @NonNull ShapeView commentView,
            @NonNull ShapeTextView etContent, @NonNull ImageView ivOne, @NonNull ImageView ivThree,
            @NonNull ImageView ivTwo, @NonNull LinearLayout llComment,
            @NonNull LinearLayout llGift, @NonNull LinearLayout llGoGift,
            @NonNull LinearLayout llOne, @NonNull LinearLayout llRank,
            @NonNull LinearLayout llRoot, @NonNull LinearLayout llThree,
            @NonNull LinearLayout llTwo, @NonNull LinearLayout llZan,
            @NonNull RecyclerView rvComment, @NonNull RecyclerView rvContent,
            @NonNull RecyclerView rvZan, @NonNull SmartRefreshLayout smartRefreshLayout,
            @NonNull StatusLayout statusLayout, @NonNull TextView tvComment,
            @NonNull TextView tvGift, @NonNull TextView tvGoGift, @NonNull TextView tvOne,
            @NonNull TextView tvSend, @NonNull TextView tvThree, @NonNull TextView tvTwo,
            @NonNull TextView tvZan, @NonNull ShapeView zanView) {
        this.rootView = rootView;
        this.commentView = commentView;
        this.etContent = etContent;
        this.ivOne = ivOne;
        this.ivThree = ivThree;
        this.ivTwo = ivTwo;
        this.llComment = llComment;
        this.llGift = llGift;
        this.llGoGift = llGoGift;
        this.llOne = llOne;
        this.llRank = llRank;
        this.llRoot = llRoot;
        this.llThree = llThree;
        this.llTwo = llTwo;
        this.llZan = llZan;
        this.rvComment = rvComment;
        this.rvContent = rvContent;
        this.rvZan = rvZan;
        this.smartRefreshLayout = smartRefreshLayout;
        this.statusLayout = statusLayout;
        this.tvComment = tvComment;
        this.tvGift = tvGift;
        this.tvGoGift = tvGoGift;
        this.tvOne = tvOne;
        this.tvSend = tvSend;
        this.tvThree = tvThree;
        this.tvTwo = tvTwo;
        this.tvZan = tvZan;
        this.zanView = zanView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the view bind received, cast to LinearLayout.
        return rootView;
    }

    @NonNull
    public static CommentActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Single-argument form: no parent and no attach, so layout attributes on the root are not
        // turned into container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommentActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation, so the inflated root itself is returned rather than the
        // parent; parent only supplies layout params here.
        @NonNull View root = inflater.inflate(R.layout.comment_activity, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, which then needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommentActivityBinding bind(@NonNull View rootView) {
        // Reassigned before every lookup so that after a break it holds the id that was not found.
        int id;
        // Labeled block: each failed lookup breaks out to the error path after it, and reaching
        // the return means all required views exist.
        missingId: {
            id = R.id.commentView;
            // findViewById searches rootView and its descendants, and the result is cast to the
            // declared type, so a view of another class under this id throws ClassCastException
            // instead of breaking out.
            ShapeView commentView = rootView.findViewById(id);
            if (commentView == null) {
                break missingId;
            }

            // Lookups stop at the first missing id in this order, so only that id is reported even
            // when later ones are also absent.
            id = R.id.etContent;
            ShapeTextView etContent = rootView.findViewById(id);
            if (etContent == null) {
                break missingId;
            }

            id = R.id.ivOne;
            ImageView ivOne = rootView.findViewById(id);
            if (ivOne == null) {
                break missingId;
            }

            id = R.id.ivThree;
            ImageView ivThree = rootView.findViewById(id);
            if (ivThree == null) {
                break missingId;
            }

            id = R.id.ivTwo;
            ImageView ivTwo = rootView.findViewById(id);
            if (ivTwo == null) {
                break missingId;
            }

            id = R.id.llComment;
            LinearLayout llComment = rootView.findViewById(id);
            if (llComment == null) {
                break missingId;
            }

            id = R.id.llGift;
            LinearLayout llGift = rootView.findViewById(id);
            if (llGift == null) {
                break missingId;
            }

            id = R.id.llGoGift;
            LinearLayout llGoGift = rootView.findViewById(id);
            if (llGoGift == null) {
                break missingId;
            }

            id = R.id.llOne;
            LinearLayout llOne = rootView.findViewById(id);
            if (llOne == null) {
                break missingId;
            }

            id = R.id.llRank;
            LinearLayout llRank = rootView.findViewById(id);
            if (llRank == null) {
                break missingId;
            }

            // The root itself is cast rather than looked up, so it has no missing-id check; a root
            // that is not a LinearLayout throws ClassCastException.
            LinearLayout llRoot = (LinearLayout) rootView;

            id = R.id.llThree;
            LinearLayout llThree = rootView.findViewById(id);
            if (llThree == null) {
                break missingId;
            }

            id = R.id.llTwo;
            LinearLayout llTwo = rootView.findViewById(id);
            if (llTwo == null) {
                break missingId;
            }

            id = R.id.llZan;
            LinearLayout llZan = rootView.findViewById(id);
            if (llZan == null) {
                break missingId;
            }

            id = R.id.rvComment;
            RecyclerView rvComment = rootView.findViewById(id);
            if (rvComment == null) {
                break missingId;
            }

            id = R.id.rvContent;
            RecyclerView rvContent = rootView.findViewById(id);
            if (rvContent == null) {
                break missingId;
            }

            id = R.id.rvZan;
            RecyclerView rvZan = rootView.findViewById(id);
            if (rvZan == null) {
                break missingId;
            }

            id = R.id.smartRefreshLayout;
            // The same typed-lookup rule applies: the view under this id must be a
            // SmartRefreshLayout or the assignment fails with ClassCastException.
            SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            id = R.id.statusLayout;
            // StatusLayout is a widget class of the app itself, looked up like the rest.
            StatusLayout statusLayout = rootView.findViewById(id);
            if (statusLayout == null) {
                break missingId;
            }

            id = R.id.tvComment;
            TextView tvComment = rootView.findViewById(id);
            if (tvComment == null) {
                break missingId;
            }

            id = R.id.tvGift;
            TextView tvGift = rootView.findViewById(id);
            if (tvGift == null) {
                break missingId;
            }

            id = R.id.tvGoGift;
            TextView tvGoGift = rootView.findViewById(id);
            if (tvGoGift == null) {
                break missingId;
            }

            id = R.id.tvOne;
            TextView tvOne = rootView.findViewById(id);
            if (tvOne == null) {
                break missingId;
            }

            id = R.id.tvSend;
            TextView tvSend = rootView.findViewById(id);
            if (tvSend == null) {
                break missingId;
            }

            id = R.id.tvThree;
            TextView tvThree = rootView.findViewById(id);
            if (tvThree == null) {
                break missingId;
            }

            id = R.id.tvTwo;
            TextView tvTwo = rootView.findViewById(id);
            if (tvTwo == null) {
                break missingId;
            }

            id = R.id.tvZan;
            TextView tvZan = rootView.findViewById(id);
            if (tvZan == null) {
                break missingId;
            }

            id = R.id.zanView;
            ShapeView zanView = rootView.findViewById(id);
            if (zanView == null) {
                break missingId;
            }

            // The root is cast again for rootView, so rootView and llRoot hold the same object.
            return new CommentActivityBinding((LinearLayout) rootView, commentView, etContent,
                    ivOne, ivThree, ivTwo, llComment, llGift, llGoGift, llOne, llRank, llRoot,
                    llThree, llTwo, llZan, rvComment, rvContent, rvZan, smartRefreshLayout,
                    statusLayout, tvComment, tvGift, tvGoGift, tvOne, tvSend, tvThree, tvTwo, tvZan,
                    zanView);
        }
        // Only reached by a break. getResourceName turns the id into package:type/entry text, so a
        // missing tvSend gives a message ending in :id/tvSend.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
