/*
 * Binds the browser_activity layout to typed fields so callers reach its status hint, progress
 * bar, refresh layout and browser view without looking them up. Either inflate overload creates
 * the layout and passes its root to bind. bind finds each child by id, stops at the first one that
 * is absent and throws with that id's resource name. When all four are found, it wraps the root
 * and the four children in one immutable holder.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortetix.chatapp.R;
import com.nortetix.chatapp.widget.BrowserView;
import com.nortetix.chatapp.widget.StatusLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class BrowserActivityBinding implements ViewBinding {

    /**
     * Top-level view of the layout, returned by getRoot; bind casts the passed view to
     * LinearLayout, so a root of any other type throws ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final StatusLayout browserHint;

    @NonNull
    public final ProgressBar browserProgress;

    @NonNull
    public final SmartRefreshLayout browserRefresh;

    @NonNull
    public final BrowserView browserView;

    private BrowserActivityBinding(@NonNull LinearLayout rootView,
            @NonNull StatusLayout browserHint, @NonNull ProgressBar browserProgress,
            @NonNull SmartRefreshLayout browserRefresh, @NonNull BrowserView browserView) {
        this.rootView = rootView;
        this.browserHint = browserHint;
        this.browserProgress = browserProgress;
        this.browserRefresh = browserRefresh;
        this.browserView = browserView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BrowserActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BrowserActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false lets the inflater build layout params from it while
        // leaving the attach to the explicit addView below; when attachToParent is true the parent
        // must not be null, since addView is called on it.
        View root = inflater.inflate(R.layout.browser_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BrowserActivityBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.hl_browser_hint;
            StatusLayout browserHint = rootView.findViewById(id);
            if (browserHint == null) {
                break missingId;
            }

            id = R.id.pb_browser_progress;
            ProgressBar browserProgress = rootView.findViewById(id);
            if (browserProgress == null) {
                break missingId;
            }

            id = R.id.sl_browser_refresh;
            SmartRefreshLayout browserRefresh = rootView.findViewById(id);
            if (browserRefresh == null) {
                break missingId;
            }

            id = R.id.wv_browser_view;
            BrowserView browserView = rootView.findViewById(id);
            if (browserView == null) {
                break missingId;
            }

            return new BrowserActivityBinding((LinearLayout) rootView, browserHint,
                    browserProgress, browserRefresh, browserView);
        }
        // Reached only through a break, since the success path returns inside the block. id then
        // holds the first id whose lookup gave null, for example pb_browser_progress when the hint
        // was found but the progress bar was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
