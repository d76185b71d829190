/*
 * Binds the widget_player_view layout to typed public fields: a FrameLayout root with thirteen
 * required children, among them a VideoView, a seek bar, four text views, three image-type views,
 * a Lottie view, a card and two container layouts. The inflate overloads create the tree and hand
 * it to bind. bind resolves every child by ID in one fixed sequence and builds the holder only if
 * all thirteen are present. Otherwise it throws, naming the first missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeImageView;
import com.hjq.widget.view.PlayButton;
import com.hjq.widget.view.SmartTextView;
import com.nortetix.chatapp.R;

/**
 * Instances can only come from bind, since the constructor is private, and every field is final
 * and non-null once constructed.
 */
public final class WidgetPlayerViewBinding implements ViewBinding {

    @NonNull
    private final FrameLayout root;

    @NonNull
    public final CardView messageCard;

    /**
     * Found at iv_player_view_control; the field name follows the PlayButton type rather than that
     * ID.
     */
    @NonNull
    public final PlayButton playButton;

    @NonNull
    public final AppCompatImageView leftImage;

    @NonNull
    public final ShapeImageView lockImage;

    @NonNull
    public final LottieAnimationView lottieView;

    @NonNull
    public final ShapeLinearLayout bottomLayout;

    /**
     * Found at ll_player_view_top but typed ShapeFrameLayout, unlike bottomLayout, which is a
     * ShapeLinearLayout. The cast in bind must match the class the layout actually declares for
     * that ID.
     */
    @NonNull
    public final ShapeFrameLayout topLayout;

    /**
     * A seek bar found at sb_player_view_progress, whatever its field name suggests.
     */
    @NonNull
    public final AppCompatSeekBar progressBar;

    @NonNull
    public final SmartTextView messageText;

    @NonNull
    public final AppCompatTextView playTimeText;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView totalTimeText;

    @NonNull
    public final VideoView videoView;

    /**
     * The parameter order must match the argument order in bind. Three parameters share the
     * AppCompatTextView type, so swapping them would still compile but would wire play time, title
     * and total time to the wrong views.
     */
    private WidgetPlayerViewBinding(@NonNull FrameLayout rootView,
            @NonNull CardView cvPlayerViewMessage, @NonNull PlayButton ivPlayerViewControl,
            @NonNull AppCompatImageView ivPlayerViewLeft, @NonNull ShapeImageView ivPlayerViewLock,
            @NonNull LottieAnimationView lavPlayerViewLottie,
            @NonNull ShapeLinearLayout llPlayerViewBottom, @NonNull ShapeFrameLayout llPlayerViewTop,
            @NonNull AppCompatSeekBar sbPlayerViewProgress, @NonNull SmartTextView tvPlayerViewMessage,
            @NonNull AppCompatTextView tvPlayerViewPlayTime,
            @NonNull AppCompatTextView tvPlayerViewTitle,
            @NonNull AppCompatTextView tvPlayerViewTotalTime,
            @NonNull VideoView vvPlayerViewVideo) {
        this.root = rootView;
        this.messageCard = cvPlayerViewMessage;
        this.playButton = ivPlayerViewControl;
        this.leftImage = ivPlayerViewLeft;
        this.lockImage = ivPlayerViewLock;
        this.lottieView = lavPlayerViewLottie;
        this.bottomLayout = llPlayerViewBottom;
        this.topLayout = llPlayerViewTop;
        this.progressBar = sbPlayerViewProgress;
        this.messageText = tvPlayerViewMessage;
        this.playTimeText = tvPlayerViewPlayTime;
        this.titleText = tvPlayerViewTitle;
        this.totalTimeText = tvPlayerViewTotalTime;
        this.videoView = vvPlayerViewVideo;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static WidgetPlayerViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached, with parent used only for layout parameters. addView attaches it
        // afterwards and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.widget_player_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetPlayerViewBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before every lookup, and a break leaves it at the failing ID. Example: if
        // the layout lacks sb_player_view_progress, the first seven lookups succeed and the eighth
        // returns null. The exception then names that resource, and the later views are never
        // searched.
        missingId: {
            id = R.id.cv_player_view_message;
            // Each cast assumes the view with that ID has the declared class. A mismatch throws
            // ClassCastException at the cast, before the null check is reached.
            CardView cvPlayerViewMessage = (CardView) rootView.findViewById(id);
            if (cvPlayerViewMessage == null) {
                break missingId;
            }

            id = R.id.iv_player_view_control;
            PlayButton ivPlayerViewControl = (PlayButton) rootView.findViewById(id);
            if (ivPlayerViewControl == null) {
                break missingId;
            }

            id = R.id.iv_player_view_left;
            AppCompatImageView ivPlayerViewLeft = (AppCompatImageView) rootView.findViewById(id);
            if (ivPlayerViewLeft == null) {
                break missingId;
            }

            id = R.id.iv_player_view_lock;
            ShapeImageView ivPlayerViewLock = (ShapeImageView) rootView.findViewById(id);
            if (ivPlayerViewLock == null) {
                break missingId;
            }

            id = R.id.lav_player_view_lottie;
            LottieAnimationView lavPlayerViewLottie = (LottieAnimationView) rootView.findViewById(id);
            if (lavPlayerViewLottie == null) {
                break missingId;
            }

            id = R.id.ll_player_view_bottom;
            ShapeLinearLayout llPlayerViewBottom = (ShapeLinearLayout) rootView.findViewById(id);
            if (llPlayerViewBottom == null) {
                break missingId;
            }

            id = R.id.ll_player_view_top;
            ShapeFrameLayout llPlayerViewTop = (ShapeFrameLayout) rootView.findViewById(id);
            if (llPlayerViewTop == null) {
                break missingId;
            }

            id = R.id.sb_player_view_progress;
            AppCompatSeekBar sbPlayerViewProgress = (AppCompatSeekBar) rootView.findViewById(id);
            if (sbPlayerViewProgress == null) {
                break missingId;
            }

            id = R.id.tv_player_view_message;
            SmartTextView tvPlayerViewMessage = (SmartTextView) rootView.findViewById(id);
            if (tvPlayerViewMessage == null) {
                break missingId;
            }

            id = R.id.tv_player_view_play_time;
            AppCompatTextView tvPlayerViewPlayTime = (AppCompatTextView) rootView.findViewById(id);
            if (tvPlayerViewPlayTime == null) {
                break missingId;
            }

            id = R.id.tv_player_view_title;
            AppCompatTextView tvPlayerViewTitle = (AppCompatTextView) rootView.findViewById(id);
            if (tvPlayerViewTitle == null) {
                break missingId;
            }

            id = R.id.tv_player_view_total_time;
            AppCompatTextView tvPlayerViewTotalTime = (AppCompatTextView) rootView.findViewById(id);
            if (tvPlayerViewTotalTime == null) {
                break missingId;
            }

            id = R.id.vv_player_view_video;
            VideoView vvPlayerViewVideo = (VideoView) rootView.findViewById(id);
            if (vvPlayerViewVideo == null) {
                break missingId;
            }

            // Reached only after all thirteen lookups succeeded; the root cast to FrameLayout
            // happens last.
            return new WidgetPlayerViewBinding((FrameLayout) rootView, cvPlayerViewMessage,
                    ivPlayerViewControl, ivPlayerViewLeft, ivPlayerViewLock, lavPlayerViewLottie,
                    llPlayerViewBottom, llPlayerViewTop, sbPlayerViewProgress, tvPlayerViewMessage,
                    tvPlayerViewPlayTime, tvPlayerViewTitle, tvPlayerViewTotalTime,
                    vvPlayerViewVideo);
        }
        // getResourceName turns the numeric id into its full resource name for the message. It is
        // called only on this failure path, after a lookup has returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
