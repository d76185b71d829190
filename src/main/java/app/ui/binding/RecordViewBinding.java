package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortetix.chatapp.R;

/**
 * View Binding for the {@code my_record_view} layout.
 * <p>
 * This class provides access to all views in the layout.
 */
public final class RecordViewBinding implements ViewBinding {

    /**
     * The root view of the layout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Record button frame.
     */
    @NonNull
    public final FrameLayout recordButton;

    /**
     * Record button icon.
     */
    @NonNull
    public final View recordButtonIcon;

    /**
     * Record button wave.
     */
    @NonNull
    public final View recordButtonWave;

    /**
     * Private constructor to initialize all view references.
     *
     * @param rootView         The root view
     * @param recordButton     The record button frame
     * @param recordButtonIcon The record button icon
     * @param recordButtonWave The record button wave
     */
    private RecordViewBinding(
            @NonNull RelativeLayout rootView,
            @NonNull FrameLayout recordButton,
            @NonNull View recordButtonIcon,
            @NonNull View recordButtonWave) {
        // Fields are final and assigned once here, so a binding never points at a different view
        // after creation.
        this.rootView = rootView;
        this.recordButton = recordButton;
        this.recordButtonIcon = recordButtonIcon;
        this.recordButtonWave = recordButtonWave;
    }

    /**
     * Bind the layout by finding all view references.
     * <p>
     * This method finds all views in the layout and validates that none are missing.
     *
     * @param rootView The root layout view
     * @return A new RecordViewBinding instance
     * @throws NullPointerException if any required view is missing from the layout
     */
    @NonNull
    public static RecordViewBinding bind(@NonNull View rootView) {
        int id;

        // Find record button
        id = R.id.record_button;
        // Each view is looked up by ID anywhere under rootView, so a matching ID in a nested child
        // also satisfies the check.
        FrameLayout recordButton = rootView.findViewById(id);
        if (recordButton == null) {
            // Failing on the first missing view keeps every public field non-null for the lifetime
            // of the binding; the message carries the full resource name of that ID.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        // Find record button icon
        id = R.id.record_button_icon;
        View recordButtonIcon = rootView.findViewById(id);
        if (recordButtonIcon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        // Find record button wave
        id = R.id.record_button_wave;
        View recordButtonWave = rootView.findViewById(id);
        if (recordButtonWave == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        // The cast assumes the layout root is a RelativeLayout; binding any other view throws
        // ClassCastException even when all three child views are found.
        return new RecordViewBinding(
                (RelativeLayout) rootView,
                recordButton,
                recordButtonIcon,
                recordButtonWave
        );
    }

    /**
     * Inflate the layout and bind all views.
     * <p>
     * This is a convenience method that inflates the layout using the provided
     * LayoutInflater and then binds all views.
     *
     * @param inflater The LayoutInflater to use for inflation
     * @return A new RecordViewBinding instance
     */
    @NonNull
    public static RecordViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so layout params from the root tag are not resolved against
        // any container.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate the layout, optionally attach to parent, and bind all views.
     *
     * @param inflater The LayoutInflater to use for inflation
     * @param parent   The parent ViewGroup (can be null)
     * @param attach   Whether to attach the inflated layout to the parent
     * @return A new RecordViewBinding instance
     */
    @NonNull
    public static RecordViewBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent,
                                            boolean attach) {
        // Inflating with attachToRoot false keeps the returned view as the layout root, not the
        // parent, so bind() always gets the view it expects and the cast to RelativeLayout holds.
        View rootView = inflater.inflate(R.layout.my_record_view, parent, false);
        // When attach is true, parent must be non-null even though it is marked nullable; a null
        // parent here throws before binding.
        if (attach) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * Get the root view of the layout.
     *
     * @return The root RelativeLayout
     */
    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
