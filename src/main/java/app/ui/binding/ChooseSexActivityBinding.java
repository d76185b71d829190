/*
 * Binds the choose_sex_activity layout to typed fields: a LinearLayoutCompat root holding a
 * RadioGroup, two ShapeRadioButtons and a ShapeTextView. The inflate overloads create the tree and
 * hand it to bind. bind resolves the four children in a fixed order and either returns the holder
 * or throws on the first child it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeRadioButton;
import com.hjq.shape.view.ShapeTextView;
import com.nortetix.chatapp.R;

public final class ChooseSexActivityBinding implements ViewBinding {

    @NonNull
    private final LinearLayoutCompat root;

    @NonNull
    public final ShapeRadioButton boyButton;

    @NonNull
    public final ShapeRadioButton girlButton;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final ShapeTextView nextButton;

    /**
     * The parameters take the layout's ID names, so rbGiry arrives as girlButton. Each reference
     * is stored as given in a final field and is not checked again here, since bind has already
     * rejected null lookups.
     */
    private ChooseSexActivityBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull ShapeRadioButton rbBoy, @NonNull ShapeRadioButton rbGiry,
            @NonNull RadioGroup rg, @NonNull ShapeTextView tvNext) {
        this.root = rootView;
        this.boyButton = rbBoy;
        this.girlButton = rbGiry;
        this.radioGroup = rg;
        this.nextButton = tvNext;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return root;
    }

    @NonNull
    public static ChooseSexActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChooseSexActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The tree is inflated unattached, with parent used only for layout parameters. addView
        // then attaches it when asked, so a null parent with attachToParent true fails at that
        // call.
        View root = inflater.inflate(R.layout.choose_sex_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChooseSexActivityBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run rbBoy, rbGiry, rg, tvNext, and each failure breaks out with id still set to
        // the ID just tried. Example: if rg is absent, rbBoy and rbGiry are found, id equals
        // R.id.rg, tvNext is never searched, and the exception message carries rg's resource name.
        missingId: {
            id = R.id.rbBoy;
            ShapeRadioButton rbBoy = (ShapeRadioButton) rootView.findViewById(id);
            if (rbBoy == null) {
                break missingId;
            }

            id = R.id.rbGiry;
            ShapeRadioButton rbGiry = (ShapeRadioButton) rootView.findViewById(id);
            if (rbGiry == null) {
                break missingId;
            }

            id = R.id.rg;
            RadioGroup rg = (RadioGroup) rootView.findViewById(id);
            if (rg == null) {
                break missingId;
            }

            id = R.id.tvNext;
            ShapeTextView tvNext = (ShapeTextView) rootView.findViewById(id);
            if (tvNext == null) {
                break missingId;
            }

            return new ChooseSexActivityBinding((LinearLayoutCompat) rootView, rbBoy, rbGiry, rg,
                    tvNext);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
