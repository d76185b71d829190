/*
 * Queues dialogs per lifecycle owner so that they appear one at a time. getInstance keeps one
 * manager per owner in a static map. show appends to the queue and displays the head if it is not
 * already up, and onDismiss drops the closed dialog and shows the next waiting one. When the owner
 * reaches ON_DESTROY, its manager leaves the map and stops observing, and dismissAll closes the
 * head and empties the queue.
 */
package com.nortetix.chatapp.manager;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.hjq.base.BaseDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class DialogManager implements BaseDialog.OnDismissListener, LifecycleEventObserver {

    /**
     * The entry is removed in onStateChanged on ON_DESTROY, which is what releases the owner from
     * this map.
     */
    private static final HashMap<LifecycleOwner, DialogManager> instances = new HashMap<>();
    /**
     * Index 0 is the dialog currently shown or about to be shown; later entries wait their turn.
     */
    private final List<BaseDialog> dialogs = new ArrayList<>();

    private DialogManager(LifecycleOwner owner) {
        owner.getLifecycle().addObserver(this);
    }

    public static DialogManager getInstance(LifecycleOwner owner) {
        DialogManager instance = instances.get(owner);
        if (instance == null) {
            instance = new DialogManager(owner);
            instances.put(owner, instance);
        }
        return instance;
    }

    /**
     * For example, with an empty queue show(A) displays A; show(B) while A is up only appends B;
     * dismissing A then shows B through onDismiss.
     */
    public void show(BaseDialog dialog) {
        if (dialog == null || dialog.isShowing()) {
            throw new IllegalStateException("are you ok?");
        }
        dialogs.add(dialog);
        BaseDialog firstDialog = dialogs.get(0);
        if (!firstDialog.isShowing()) {
            firstDialog.addOnDismissListener(this);
            firstDialog.show();
        }
    }

    // Called when a queued dialog is dismissed: shows the next one that is not yet showing
    @Override
    public void onDismiss(BaseDialog dialog) {
        dialog.removeOnDismissListener(this);
        dialogs.remove(dialog);
        for (BaseDialog d : dialogs) {
            if (!d.isShowing()) {
                d.addOnDismissListener(this);
                d.show();
                return;
            }
        }
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        switch (event) {
            case ON_DESTROY:
                instances.remove(source);
                source.getLifecycle().removeObserver(this);
                dismissAll();
                break;
        }
    }

    public void dismissAll() {
        if (dialogs.isEmpty()) {
            return;
        }
        BaseDialog firstDialog = dialogs.get(0);
        if (firstDialog.isShowing()) {
            // Unhooking first keeps onDismiss from running during this dismiss and showing the
            // next queued dialog.
            firstDialog.removeOnDismissListener(this);
            firstDialog.dismiss();
        }
        dialogs.clear();
    }
}
