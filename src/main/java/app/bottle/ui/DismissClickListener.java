/*
 * Stateless dialog click handler that just dismisses whichever dialog it is attached to; one
 * INSTANCE is shared by all uses.
 */
package app.bottle.ui;

import android.view.View;

import com.hjq.base.BaseDialog;

public final class DismissClickListener implements BaseDialog.OnClickListener {
    public static final DismissClickListener INSTANCE = new DismissClickListener();

    @Override
    public final void onClick(BaseDialog baseDialog, View view) {
        baseDialog.dismiss();
    }
}
