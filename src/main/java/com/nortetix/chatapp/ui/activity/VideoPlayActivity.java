/*
 * Plays one video full screen, configured entirely by an Options parcel carried in the launching
 * Intent. Options.start chooses the base activity or its Landscape or Portrait subclass from the
 * orientation, attaches itself under PARAMETERS_KEY and launches it. initView wires the PlayerView
 * callbacks to this activity, and initData then reads the Options and configures the player, so
 * initView has to run first. During playback the current position is written back into the
 * Options' progress field. That field is kept across state saving and restoring and used to seek
 * once the player is prepared. On completion, loop restarts playback; otherwise finishOnComplete
 * decides whether the screen closes.
 */
package com.nortetix.chatapp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import androidx.annotation.NonNull;

import com.nortetix.chatapp.R;
import com.nortetix.chatapp.widget.PlayerView;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import app.base.BaseActivity;
import app.ui.binding.VideoPlayActivityBinding;
import app.ui.glue.VideoPlayHelper;

import java.io.File;

public class VideoPlayActivity extends BaseActivity implements PlayerView.Callback{

    /**
     * Serves as both the Intent extra key and the saved-state Bundle key, so the launch and the
     * restore both land in params.
     */
    public static final String PARAMETERS_KEY = "parameters";
    private VideoPlayActivityBinding binding;
    private PlayerView playerView;
    /**
     * Holds both the launch configuration and live playback state, because progress is updated as
     * the video plays.
     */
    private VideoPlayActivity.Options params;
    @Override
    public View createContentView() {
        binding = VideoPlayActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @NonNull
    @Override
    public ImmersionBar createStatusBarConfig() {
        // Starts from the base status bar setup and hides the system bars for full-screen
        // playback.
        return super.createStatusBarConfig().hideBar(BarHide.FLAG_HIDE_BAR);
    }
    @Override
    public void onPlaybackPositionChanged(PlayerView player) {
        // Keeps progress current, so a later save or re-preparation resumes from the latest
        // position.
        params.setProgress(player.getCurrentPosition());
    }

    @Override
    public void onPlaybackCompleted(PlayerView player) {
        // loop is checked first: with both loop and finishOnComplete true, the video restarts and
        // the activity stays open.
        if (Options.loopOf(this.params)) {
            playerView.seekTo(0);
            playerView.play();
        } else if (Options.finishOnCompleteOf(this.params)) {
            finish();
        }
    }

    @Override
    public void initData() {
        this.params = getIntent().getParcelableExtra(PARAMETERS_KEY);
        // The activity can only run with an Options extra. Without one it throws instead of
        // playing nothing.
        if (params == null) { throw new IllegalArgumentException("are you ok?"); }

        this.playerView.setTitle(Options.titleOf(this.params));
        this.playerView.setUrl(Options.urlOf(this.params));
        this.playerView.setControlsShown(Options.controlsShownOf(this.params));

        // autoPlay defaults to true, so playback starts at once unless the caller turned it off.
        if (params.isAutoPlay()) {
            this.playerView.play();
        }
    }

    @Override
    public void initView() {
        this.playerView = this.findViewById(R.id.pv_video_play_view);
        this.playerView.setCallback(this);
        // This activity receives both the player callbacks and its event callbacks.
        this.playerView.setEventCallback(this);
    }



    @Override
    public void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Replaces the Intent-derived params with the saved copy, which carries the last recorded
        // progress.
        this.params = savedInstanceState.getParcelable(PARAMETERS_KEY);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(PARAMETERS_KEY, this.params);
    }
    @Override
    public void onPlayerPrepared(PlayerView player) {
        // A recorded progress of 12000 leads to seekTo(12000) once prepared. At 0 no seek happens
        // and playback begins from the start.
        int progress = Options.progressOf(params);
        if (progress > 0) {
            playerView.seekTo(progress);
        }
    }

    @Override
    public void onBackClicked(PlayerView player) {
        this.onBackPressed();
    }

    @Override
    public void onMoreClicked(PlayerView player) {
        VideoPlayHelper.showMore(this, player);
    }

    @Override
    public void onActionClicked(PlayerView player) {
        VideoPlayHelper.performAction(this, player);
    }
    /**
     * start() picks this subclass for the landscape orientation value and Portrait for the
     * portrait value. Neither subclass adds code of its own.
     */
    public static final class Landscape extends VideoPlayActivity {}

    public static final class Portrait extends VideoPlayActivity {}
    /**
     * Builder-style launch settings: each setter returns this so calls can be chained, and start()
     * sends the result as a parcel.
     */
    public static final class Options implements Parcelable {

        private String url;
        private String title;
        /**
         * The unspecified default makes start() launch the base VideoPlayActivity.
         */
        private int orientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
        private boolean autoPlay = true;
        private boolean controlsShown = true;
        private boolean loop = false;
        private int progress;
        private boolean finishOnComplete = true;

        public Options() {
        }

        /**
         * Reads the fields in exactly the order writeToParcel writes them: url, title,
         * orientation, progress, then the four flags. Changing one order without the other would
         * shift every later value.
         */
        public Options(Parcel in) {
            this.url = in.readString();
            this.title = in.readString();
            this.orientation = in.readInt();
            this.progress = in.readInt();
            // Each boolean travels as a byte, where any nonzero value reads as true.
            this.controlsShown = in.readByte() != 0;
            this.loop = in.readByte() != 0;
            this.autoPlay = in.readByte() != 0;
            this.finishOnComplete = in.readByte() != 0;
        }

        /**
         * These static accessors are the outside read path; they delegate to the private getters
         * below.
         */
        public static String titleOf(VideoPlayActivity.Options parameters) {
            return parameters.getTitle();
        }

        public static String urlOf(VideoPlayActivity.Options parameters) {
            return parameters.getUrl();
        }

        public static boolean controlsShownOf(VideoPlayActivity.Options parameters) {
            return parameters.isControlsShown();
        }

        public static int progressOf(VideoPlayActivity.Options parameters) {
            return parameters.getProgress();
        }

        public static boolean loopOf(VideoPlayActivity.Options parameters) {
            return parameters.isLoop();
        }

        public static boolean finishOnCompleteOf(VideoPlayActivity.Options parameters) {
            return parameters.isFinishOnComplete();
        }

        private int getProgress() {
            return progress;
        }

        private String getUrl() {
            return url;
        }

        private String getTitle() {
            return title;
        }

        private boolean isFinishOnComplete() {
            return finishOnComplete;
        }

        private boolean isControlsShown() {
            return controlsShown;
        }

        private boolean isLoop() {
            return loop;
        }

        public Options setAutoPlay(boolean autoPlay) {
            this.autoPlay = autoPlay;
            return this;
        }

        public Options setControlsShown(boolean controlsShown) {
            this.controlsShown = controlsShown;
            return this;
        }

        public Options setLoop(boolean loop) {
            this.loop = loop;
            return this;
        }

        public Options setProgress(int progress) {
            this.progress = progress;
            return this;
        }

        /**
         * Uses the file path as the url. The file name becomes the title only when none is set
         * yet, so a title set earlier wins and one set later overrides. For example, a file
         * "/videos/clip.mp4" with no title gives url "/videos/clip.mp4" and title "clip.mp4".
         */
        public Options setFile(File file) {
            this.url = file.getPath();
            if (this.title == null) {
                this.title = file.getName();
            }
            return this;
        }

        public Options setUrl(String url) {
            this.url = url;
            return this;
        }

        public Options setTitle(String title) {
            this.title = title;
            return this;
        }

        public void start(Context context) {
            Intent intent = new Intent();
            // Landscape and portrait values select the matching subclass; every other value falls
            // to the base class.
            switch (orientation) {
                case ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE: intent.setClass(context, VideoPlayActivity.Landscape.class); break;
                case ActivityInfo.SCREEN_ORIENTATION_PORTRAIT: intent.setClass(context, VideoPlayActivity.Portrait.class); break;
                default: intent.setClass(context, VideoPlayActivity.class);
            }

            intent.putExtra(VideoPlayActivity.PARAMETERS_KEY, this);

            // Android requires FLAG_ACTIVITY_NEW_TASK when starting an activity from a
            // non-Activity context such as an application or service.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }

            context.startActivity(intent);
        }

        public boolean isAutoPlay() {
            return autoPlay;
        }

        @Override
        public int describeContents() {
            // Zero, because the parcel holds only strings, ints and bytes and no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.url);
            dest.writeString(this.title);
            dest.writeInt(this.orientation);
            dest.writeInt(this.progress);
            dest.writeByte((byte) (this.controlsShown ? 1 : 0));
            dest.writeByte((byte) (this.loop ? 1 : 0));
            dest.writeByte((byte) (this.autoPlay ? 1 : 0));
            dest.writeByte((byte) (this.finishOnComplete ? 1 : 0));
        }

        public VideoPlayActivity.Options setOrientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public VideoPlayActivity.Options setFinishOnComplete(boolean finishOnComplete) {
            this.finishOnComplete = finishOnComplete;
            return this;
        }

        /**
         * Android uses this creator to rebuild Options for getParcelableExtra and getParcelable,
         * through the Parcel constructor.
         */
        public static final Creator<VideoPlayActivity.Options> CREATOR = new Creator<VideoPlayActivity.Options>() {
            @Override
            public VideoPlayActivity.Options createFromParcel(Parcel source) {
                return new VideoPlayActivity.Options(source);
            }

            @Override
            public VideoPlayActivity.Options[] newArray(int size) {
                return new VideoPlayActivity.Options[size];
            }
        };
    }


}
