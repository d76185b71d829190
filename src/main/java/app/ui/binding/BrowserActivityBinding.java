package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import b.b.n0;
import b.b.p0;
import b.j0.c_2;

import com.nortetix.chatapp.R;
import com.nortetix.chatapp.widget.BrowserView;
import com.nortetix.chatapp.widget.StatusLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the views of the browser_activity layout under a LinearLayout root.
 */
public final class BrowserActivityBinding implements c_2 {

    @n0
    private final LinearLayout rootView;

    @n0
    public final StatusLayout browserHint;

    @n0
    public final ProgressBar browserProgress;

    @n0
    public final SmartRefreshLayout browserRefresh;

    @n0
    public final BrowserView browserView;

    private BrowserActivityBinding(@n0 LinearLayout rootView,
            @n0 StatusLayout browserHint, @n0 ProgressBar browserProgress,
            @n0 SmartRefreshLayout browserRefresh, @n0 BrowserView browserView) {
        this.rootView = rootView;
        this.browserHint = browserHint;
        this.browserProgress = browserProgress;
        this.browserRefresh = browserRefresh;
        this.browserView = browserView;
    }

    @Override
    @n0
    public LinearLayout getRoot() {
        return rootView;
    }

    @n0
    public static BrowserActivityBinding inflate(@n0 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @n0
    public static BrowserActivityBinding inflate(@n0 LayoutInflater inflater,
            @p0 ViewGroup parent, boolean attachToParent) {
        // The third argument is always false so that bind receives the inflated view; passing true
        // would return the parent instead.
        View root = inflater.inflate(R.layout.browser_activity, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @n0
    public static BrowserActivityBinding bind(@n0 View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Ids are checked in this order and the first absent one is named in the exception, so
        // several missing views surface one per run.
        missingId: {
            // The hint field is a StatusLayout found under the id hl_browser_hint; findViewById
            // casts to the declared type, so a view of another class with this id throws
            // ClassCastException.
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

            // The root must be a LinearLayout for this cast to succeed.
            return new BrowserActivityBinding((LinearLayout) rootView, browserHint,
                    browserProgress, browserRefresh, browserView);
        }
        // getResourceName gives the full package:type/name form, for example a name ending in
        // id/wv_browser_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
