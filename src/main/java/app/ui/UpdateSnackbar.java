/*
 * Reacts to install-state changes: when the state code is 11 it builds a snackbar in the
 * activity's view tree whose INSTALL action wraps a kind 0 ClickHandler, which completes the
 * update. It finds a host view, inflates the content layout chosen by theme styles, and sets text,
 * action and colour. It then works out the display duration and queues the snackbar with the
 * shared manager from v1.g_2.l(), whose current and next entries are only changed under its lock
 * T.
 */
package app.ui;

import F3.j_2;
import F3.k_2;
import F3.m_2;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.gcar.autodiag94.MainActivity;
import com.gcar.autodiag94.R;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.play.core.install.zza;

/**
 * Shows a snackbar telling the user that an update has just been downloaded, with an
 * action that installs it.
 */
public final class UpdateSnackbar {

    public final MainActivity activity;

    public UpdateSnackbar(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Any other state code is ignored and nothing is shown.
     */
    public final void onInstallState(zza state) {
        // 11: the update has been downloaded
        if (state.a == 11) {
            View view = activity.findViewById(android.R.id.content);
            // The walk starts at the content view and climbs through its parents. It stops at the
            // first CoordinatorLayout or at a FrameLayout with id content, and keeps any other
            // FrameLayout as a fallback, so the outermost one passed wins when neither match is
            // found.
            ViewGroup parentGroup = null;
            // Walk up to a CoordinatorLayout or the content frame that can host the snackbar
            do {
                if (view instanceof CoordinatorLayout) {
                    parentGroup = (ViewGroup) view;
                    break;
                }
                if (view instanceof FrameLayout) {
                    if (view.getId() == android.R.id.content) {
                        parentGroup = (ViewGroup) view;
                        break;
                    }
                    parentGroup = (ViewGroup) view;
                }
                // A parent that is not a View, such as the window root, ends the walk.
                if (view != null) {
                    ViewParent parent = view.getParent();
                    if (parent instanceof View) {
                        view = (View) parent;
                    } else {
                        view = null;
                    }
                }
            } while (view != null);
            // If findViewById returns null or no frame is found, the walk ends without a host and
            // this throws.
            if (parentGroup == null) {
                throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
            }
            Context context = parentGroup.getContext();
            LayoutInflater inflater = LayoutInflater.from(context);
            // Entries 0 and 1 of k_2.C are read as style resource ids, with -1 meaning unset. The
            // styled layout is inflated only when both are set, and attachToRoot false leaves the
            // view out of parentGroup.
            TypedArray attributes = context.obtainStyledAttributes(k_2.C);
            int buttonStyle = attributes.getResourceId(0, -1);
            int textViewStyle = attributes.getResourceId(1, -1);
            attributes.recycle();
            SnackbarContentLayout contentLayout = (SnackbarContentLayout) inflater.inflate(buttonStyle != -1
                    && textViewStyle != -1 ? R.layout.snackbar_content_styled : R.layout.snackbar_content, parentGroup, false);
            k_2 snackbar = new k_2(context, parentGroup, contentLayout, contentLayout);
            ((SnackbarContentLayout) snackbar.i.getChildAt(0)).getMessageView().setText("An update has just been downloaded.");
            // duration starts at -2 and stays so while k is -2, as set on the next line, so the
            // timeout calculation below is skipped.
            int duration = -2;
            snackbar.k = -2;
            ClickHandler installClick = new ClickHandler(activity, 0);
            Button actionView = ((SnackbarContentLayout) snackbar.i.getChildAt(0)).getActionView();
            if (!TextUtils.isEmpty("INSTALL")) {
                // B records whether an action button is shown; the timeout calculation reads it.
                snackbar.B = true;
                actionView.setVisibility(View.VISIBLE);
                actionView.setText("INSTALL");
                actionView.setOnClickListener(new j_2(snackbar, 0, installClick));
            } else {
                actionView.setVisibility(View.GONE);
                actionView.setOnClickListener(null);
                snackbar.B = false;
            }
            int color = activity.getResources().getColor(android.R.color.holo_blue_bright);
            ((SnackbarContentLayout) snackbar.i.getChildAt(0)).getActionView().setTextColor(color);
            v1.g_2 manager = v1.g_2.l();
            int requestedDuration = snackbar.k;
            // Any other requested duration is adjusted: from Android Q on, the accessibility
            // manager may lengthen it. Before Q it is kept, unless an action exists and touch
            // exploration is on, in which case duration stays -2.
            if (requestedDuration != -2) {
                AccessibilityManager accessibilityManager = snackbar.A;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // The content declares icons and text, plus controls when an action button
                    // exists, so accessibility settings may lengthen the timeout.
                    duration = accessibilityManager.getRecommendedTimeoutMillis(requestedDuration, (snackbar.B ? AccessibilityManager.FLAG_CONTENT_CONTROLS : 0)
                            | AccessibilityManager.FLAG_CONTENT_ICONS | AccessibilityManager.FLAG_CONTENT_TEXT);
                } else if (!snackbar.B || !accessibilityManager.isTouchExplorationEnabled()) {
                    duration = requestedDuration;
                }
            }
            F3.f_2 callback = snackbar.t;
            // Show the snackbar through the manager's queue
            synchronized (manager.T) {
                // If this callback already owns the current entry V, its duration is updated, its
                // pending handler messages are removed and it is passed to v(); nothing new is
                // queued.
                if (manager.n(callback)) {
                    m_2 current = (m_2) manager.V;
                    current.b = duration;
                    ((Handler) manager.U).removeCallbacksAndMessages(current);
                    manager.v((m_2) manager.V);
                    return;
                }
                // Otherwise the single next slot W is reused when it already holds this callback,
                // or replaced with a new entry.
                m_2 next = (m_2) manager.W;
                if (next != null && next.a.get() == callback) {
                    ((m_2) manager.W).b = duration;
                } else {
                    manager.W = new m_2(duration, callback);
                }
                m_2 current = (m_2) manager.V;
                // When a current entry exists and b(current, 4) returns true, the new entry waits
                // in W; otherwise V is cleared and x() runs.
                if (current != null && manager.b(current, 4)) {
                    return;
                }
                manager.V = null;
                manager.x();
                return;
            }
        }

    }

}
