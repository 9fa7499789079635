/*
 * Adapts one target object to many single-method callback interfaces: each callback casts target
 * to the type that callback needs and forwards to it, so an instance is only usable through the
 * interface matching its target. kind picks between two target types in releaseOutputBuffer, run
 * and onTouchExplorationStateChanged and is not read elsewhere. attachCompleter is the resolver
 * side of ConnectionHolder, reading its state to complete, queue or fail a future.
 */
package app.trusted.web;

import android.animation.Animator;
import android.content.ClipData;
import android.graphics.Canvas;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.inputmethod.InputContentInfo;
import android.widget.TextView;

import androidx.browser.trusted.TrustedWebActivityServiceConnection;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.constraintlayout.core.motion.utils.Easing;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.core.app.SharedElementCallback;
import androidx.core.os.CancellationSignal;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityManagerCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

import com.applovin.exoplayer2.i.d_2;
import com.google.android.material.animation.AnimatableView;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.canvas.CanvasCompat;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.search.SearchBar;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;
import com.bravitix.applesoftwareforandroid.ui.activities.Apple_Splash_Activity;

import app.callbacks.ConsentFormListener;

import location.CurrentLocationListener;

import textfield.DropdownIconDelegate;

public final class ObjectAdapter implements CallbackToFutureAdapter.Resolver, com.applovin.exoplayer2.c.i_2.a_2, com.applovin.exoplayer2.e.a_2.d, com.applovin.exoplayer2.m.m_2.b_2.a_2, com.google.android.material.canvas.CanvasCompat.CanvasOperation, com.google.android.material.animation.AnimatableView.Listener, Interpolator, AccessibilityManagerCompat.TouchExplorationStateChangeListener, AccessibilityViewCommand, SharedElementCallback.OnSharedElementsReadyListener, CancellationSignal.OnCancelListener, InputConnectionCompat.OnCommitContentListener, com.google.android.ump.ConsentInformation.OnConsentInfoUpdateSuccessListener {
    /**
     * Only 6, 10 and 12 select a non-default branch; every other value takes the default.
     */
    public final int kind;
    public final Object target;

    public ObjectAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final long timeUsToTargetTime(long timeUs) {
        return ((com.applovin.exoplayer2.e.p_2) this.target).a(timeUs);
    }

    /**
     * Restarts the target Animator, so it plays again each time the animation ends.
     */
    @Override
    public final void onAnimationEnd() {
        ((Animator) this.target).start();
    }

    @Override
    public final void onDefaultDisplayChanged(Display display) {
        com.applovin.exoplayer2.m.m_2.a((com.applovin.exoplayer2.m.m_2) this.target, display);
    }

    /**
     * Kind 6 passes the target and buffer to a static helper; any other kind calls the method on
     * the target itself.
     */
    @Override
    public final void releaseOutputBuffer(com.applovin.exoplayer2.c.i_2 buffer) {
        switch (this.kind) {
            case 6:
                com.applovin.exoplayer2.i.c_2.a((com.applovin.exoplayer2.i.c_2) this.target, (com.applovin.exoplayer2.i.k_2) buffer);
                return;
            default:
                ((d_2) this.target).a((com.applovin.exoplayer2.i.k_2) buffer);
                return;
        }
    }

    /**
     * Kind 10 draws a MaskableFrameLayout onto the canvas; any other kind draws a NavigationView.
     */
    @Override
    public final void run(Canvas canvas) {
        switch (this.kind) {
            case 10:
                ((MaskableFrameLayout) this.target).draw(canvas);
                return;
            default:
                ((NavigationView) this.target).draw(canvas);
                return;
        }
    }

    /**
     * With CallbackToFutureAdapter, an exception thrown here fails the future. State 0 queues the
     * completer for onServiceConnected to complete, 1 completes at once with the stored service, 2
     * fails as disconnected, 3 rethrows the holder's stored failure, and any other value is
     * rejected as invalid.
     */
    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) throws Exception {
        ConnectionHolder connectionHolder = (ConnectionHolder) this.target;
        int state = connectionHolder.state;
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    if (state != 3) {
                        throw new IllegalStateException("Connection state is invalid");
                    }
                    throw connectionHolder.failure;
                }
                throw new IllegalStateException("Service has been disconnected.");
            }
            TrustedWebActivityServiceConnection service = connectionHolder.service;
            // ConnectionHolder sets state 1 only after service is assigned, so null here means the
            // two fields disagree.
            if (service == null) {
                throw new IllegalStateException("ConnectionHolder state is incorrect.");
            }
            completer.set(service);
        } else {
            connectionHolder.waiters.add(completer);
        }
        // The returned string is the future's debug label and records the state seen after
        // queueing or completing.
        return "ConnectionHolder, state = " + connectionHolder.state;
    }

    /**
     * target is an easing description string; it is parsed into an interpolator on every call and
     * the double result narrowed to float.
     */
    @Override
    public final float getInterpolation(float fraction) {
        return (float) Easing.getInterpolator((String) this.target).get(fraction);
    }

    /**
     * Converts content committed by an input method into a ContentInfoCompat and offers it to the
     * target view. On API 25 and up, when the grant flag is set, read permission is requested
     * first, and a failed request returns false without offering anything.
     */
    @Override
    public final boolean onCommitContent(InputContentInfoCompat inputContentInfoCompat, int flags, Bundle bundle) {
        View view = (View) this.target;
        // the IME grants read permission on the content URI
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1 && (flags & InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
            try {
                inputContentInfoCompat.requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            InputContentInfo inputContentInfo = (InputContentInfo) inputContentInfoCompat.unwrap();
            // The extras are copied, or created when null, so adding the platform InputContentInfo
            // does not change the caller's bundle.
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo);
        }
        // performReceiveContent returns what the view did not consume, so true means all of it was
        // accepted.
        return ViewCompat.performReceiveContent(view, new ContentInfoCompat.Builder(new ClipData(inputContentInfoCompat.getDescription(), new ClipData.Item(inputContentInfoCompat.getContentUri())), ContentInfoCompat.SOURCE_INPUT_METHOD).setLinkUri(inputContentInfoCompat.getLinkUri()).setExtras(bundle).build()) == null;
    }

    /**
     * Once consent information updates, asks the platform to show the consent form if one is
     * required, reporting back to the same splash activity through ConsentFormListener.
     */
    @Override
    public final void onConsentInfoUpdateSuccess() {
        Apple_Splash_Activity splashActivity = (Apple_Splash_Activity) this.target;
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(splashActivity, new ConsentFormListener(splashActivity));
    }

    /**
     * Forwards to the platform listener held as target, bridging the compat callback to the
     * framework one.
     */
    @Override
    public final void onSharedElementsReady() {
        android.app.SharedElementCallback.OnSharedElementsReadyListener listener = (android.app.SharedElementCallback.OnSharedElementsReadyListener) this.target;
        listener.onSharedElementsReady();
    }

    @Override
    public final void onTouchExplorationStateChanged(boolean enabled) {
        // Kind 12 makes the SearchBar focusable in touch mode exactly when touch exploration is
        // on; other kinds adjust the dropdown icon of a text field.
        switch (this.kind) {
            case 12: {
                ((SearchBar) this.target).setFocusableInTouchMode(enabled);
                return;
            }
            default: {
                DropdownIconDelegate delegate = (DropdownIconDelegate) this.target;
                TextView textView = delegate.textView;
                // only for text views that are not editable
                if (textView != null && textView.getInputType() == InputType.TYPE_NULL) {
                    // With touch exploration on, the icon is hidden from accessibility; otherwise
                    // it is exposed.
                    ViewCompat.setImportantForAccessibility(delegate.iconView, enabled ? ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO : ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES);
                }
                return;
            }
        }
    }

    /**
     * The view and arguments are ignored; any invocation performs a click action on the drag
     * handle and returns whether it was handled.
     */
    @Override
    public final boolean perform(View view, AccessibilityViewCommand.CommandArguments commandArguments) {
        return ((BottomSheetDragHandleView) this.target).performAccessibilityAction(AccessibilityNodeInfoCompat.ACTION_CLICK, null);
    }

    /**
     * Stops the target location listener at most once: the cancelled flag is tested and set under
     * the listener's lock, so a second cancel returns early, and the cleanup after it runs outside
     * the lock.
     */
    @Override
    public final void onCancel() {
        CurrentLocationListener listener = (CurrentLocationListener) this.target;
        synchronized (listener) {
            if (listener.cancelled) {
                return;
            }
            listener.cancelled = true;
        }
        // After marking cancelled, the consumer is dropped, location updates stop and any pending
        // timeout is removed from the handler and cleared.
        listener.consumer = null;
        listener.locationManager.removeUpdates(listener);
        Runnable timeoutRunnable = listener.timeoutRunnable;
        if (timeoutRunnable != null) {
            listener.handler.removeCallbacks(timeoutRunnable);
            listener.timeoutRunnable = null;
        }
    }
}
