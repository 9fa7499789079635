/*
 * Tests ObjectAdapter, ConnectionHolder and TrustedWebCallbackStub under Robolectric. Each
 * ObjectAdapter test wraps a real Android or library object with an integer mode, calls one
 * callback method and then checks the effect on the wrapped object. The connection test goes
 * through one ConnectionHolder in order: a request waits before connect, connect resolves it,
 * disconnect removes the holder from its pool, and a stored failure makes later requests fail. The
 * three static helpers supply a plain context, a Material-themed context and a future for a
 * holder.
 */
package app.trusted.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.SharedElementCallback;
import android.content.ClipDescription;
import android.content.ComponentName;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.display.DisplayManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.InputType;
import android.view.ContextThemeWrapper;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.browser.trusted.TrustedWebActivityCallback;
import androidx.browser.trusted.TrustedWebActivityServiceConnection;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

import com.applovin.exoplayer2.e.p_2;
import com.applovin.exoplayer2.i.c_2;
import com.applovin.exoplayer2.i.d_2;
import com.applovin.exoplayer2.i.k_2;
import com.applovin.exoplayer2.m.m_2;
import com.bravitix.applesoftwareforandroid.ui.activities.Apple_Splash_Activity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.search.SearchBar;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import location.CurrentLocationListener;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import service.DisconnectTask;
import textfield.DropdownIconDelegate;

/** ConnectionHolder, TrustedWebCallbackStub and the callback roles of ObjectAdapter. */
@RunWith(RobolectricTestRunner.class)
public class TrustedWebAndroidTest {

    /**
     * Robolectric's application object serves as the plain context for views and system services.
     */
    static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Material components such as SearchBar and NavigationView require a Material theme on their
     * context, so the application is wrapped in Theme_Material3_Light before they are built.
     */
    static Context themed() {
        return new ContextThemeWrapper(app(), com.google.android.material.R.style.Theme_Material3_Light);
    }

    /**
     * Passes the holder to CallbackToFutureAdapter in ObjectAdapter mode 0, which attaches a
     * completer to it. The future completes only when the holder resolves or fails that completer,
     * either at once or later on connect.
     */
    static Future<Object> ask(ConnectionHolder holder) {
        return CallbackToFutureAdapter.getFuture(new ObjectAdapter(holder, 0));
    }

    @Test
    public void connectionHolderStates() throws Exception {
        // The pool maps a service key to its holder. DisconnectTask gets the same map and key, and
        // disconnect is later expected to remove the entry.
        Map<String, ConnectionHolder> pool = new HashMap<>();
        ConnectionHolder holder = new ConnectionHolder(new DisconnectTask(pool, "svc"));
        pool.put("svc", holder);
        // Before any connection the request cannot complete, so its completer waits in the
        // holder's waiters list.
        Future<Object> waiting = ask(holder);
        assertFalse(waiting.isDone());
        ComponentName name = new ComponentName("pkg", "pkg.Service");
        // Connecting with a plain Binder must resolve every waiting request with a service
        // connection for that component and leave the waiters list empty.
        holder.onServiceConnected(name, new Binder());
        assertEquals(name, ((TrustedWebActivityServiceConnection) waiting.get()).getComponentName());
        assertTrue(holder.waiters.isEmpty());
        // Once connected, a new request completes at once with the same stored service object.
        assertSame(holder.service, ask(holder).get());
        holder.onServiceDisconnected(name);
        assertTrue(pool.isEmpty());
        // After disconnect, requests fail immediately. The future wraps the failure in an
        // ExecutionException whose cause carries the disconnect message.
        ExecutionException gone = assertThrows(ExecutionException.class, () -> ask(holder).get());
        assertEquals("Service has been disconnected.", gone.getCause().getMessage());
        // With state set to 3 and a stored failure, the cause must be that exact exception, so the
        // holder passes it through unwrapped.
        holder.state = 3;
        holder.failure = new IOException("bind failed");
        assertSame(holder.failure, assertThrows(ExecutionException.class, () -> ask(holder).get()).getCause());
    }

    @Test
    public void callbackStubForwardsExtraCallback() {
        // The stub must hand the wrapped callback both the name and the very same Bundle instance,
        // in that order.
        List<Object> got = new ArrayList<>();
        Bundle args = new Bundle();
        new TrustedWebCallbackStub(new TrustedWebActivityCallback() {
            @Override
            public void onExtraCallback(String name, Bundle bundle) {
                got.add(name);
                got.add(bundle);
            }
        }).onExtraCallback("done", args);
        assertEquals(List.of("done", args), got);
    }

    @Test
    public void interpolationFollowsTheEasing() {
        // Mode 0 with "linear" returns its input, so 0.25 maps to 0.25 within 0.001. A
        // decelerating curve must already be past 0.6 at halfway, which separates it from linear's
        // 0.5.
        assertEquals(0.25f, new ObjectAdapter("linear", 0).getInterpolation(0.25f), 1e-3f);
        assertTrue(new ObjectAdapter("decelerate", 0).getInterpolation(0.5f) > 0.6f);
    }

    @Test
    public void commitContentReachesTheView() {
        View view = new View(app());
        List<ContentInfoCompat> received = new ArrayList<>();
        // Returning null tells the framework the listener consumed all the content, so nothing
        // remains for the view's default handling.
        ViewCompat.setOnReceiveContentListener(view, new String[] {"image/*"}, (v, payload) -> {
            received.add(payload);
            return null;
        });
        Uri uri = Uri.parse("content://app/image");
        Bundle extras = new Bundle();
        InputContentInfoCompat info = new InputContentInfoCompat(uri, new ClipDescription("image", new String[] {"image/png"}), null);
        // onCommitContent reports true when the view's receive-content listener took the committed
        // content.
        assertTrue(new ObjectAdapter(view, 0).onCommitContent(info, 1, extras));
        ContentInfoCompat payload = received.get(0);
        // The payload must be marked as coming from an input method and carry the committed URI as
        // its first clip item.
        assertEquals(ContentInfoCompat.SOURCE_INPUT_METHOD, payload.getSource());
        assertEquals(uri, payload.getClip().getItemAt(0).getUri());
        // The InputContentInfoCompat travels in the payload's own extras under this key. The
        // caller's extras bundle stays empty, as the next line checks.
        assertNotNull(payload.getExtras().getParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO"));
        assertTrue(extras.isEmpty());
    }

    @Test
    public void consentUpdateStartsTheAds() {
        // Creating the splash runs its onCreate, and idling drains what it posted, so leftover
        // start-up work cannot set the flag again after the reset.
        Apple_Splash_Activity splash = Robolectric.buildActivity(Apple_Splash_Activity.class).create().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Clearing the flag makes the final assertion prove that the consent callback, not
        // onCreate, started the ads.
        splash.adsInitialized.set(false);
        new ObjectAdapter(splash, 0).onConsentInfoUpdateSuccess();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.adsInitialized.get());
    }

    @Test
    public void touchExplorationSetsFocusAndIconAccessibility() {
        SearchBar bar = new SearchBar(themed());
        // For SearchBar in mode 12, touch exploration off clears focusable-in-touch-mode and touch
        // exploration on sets it.
        new ObjectAdapter(bar, 12).onTouchExplorationStateChanged(false);
        assertFalse(bar.isFocusableInTouchMode());
        new ObjectAdapter(bar, 12).onTouchExplorationStateChanged(true);
        assertTrue(bar.isFocusableInTouchMode());
        TextView text = new TextView(themed());
        View icon = new View(themed());
        // With the text view's default input type, touch exploration on hides the dropdown icon
        // from accessibility and off exposes it again.
        ObjectAdapter dropdown = new ObjectAdapter(new DropdownIconDelegate(text, icon), 0);
        dropdown.onTouchExplorationStateChanged(true);
        assertEquals(View.IMPORTANT_FOR_ACCESSIBILITY_NO, icon.getImportantForAccessibility());
        dropdown.onTouchExplorationStateChanged(false);
        assertEquals(View.IMPORTANT_FOR_ACCESSIBILITY_YES, icon.getImportantForAccessibility());
        // Once the field accepts text input, the icon stays important for accessibility even with
        // touch exploration on.
        text.setInputType(InputType.TYPE_CLASS_TEXT);
        dropdown.onTouchExplorationStateChanged(true);
        assertEquals(View.IMPORTANT_FOR_ACCESSIBILITY_YES, icon.getImportantForAccessibility());
    }

    @Test
    public void accessibilityCommandExpandsTheSheet() {
        // The drag handle must sit inside a view whose CoordinatorLayout params carry the
        // BottomSheetBehavior, and be attached to an activity window, to act on that sheet.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Context context = new ContextThemeWrapper(activity, com.google.android.material.R.style.Theme_Material3_Light);
        CoordinatorLayout root = new CoordinatorLayout(context);
        FrameLayout sheet = new FrameLayout(context);
        BottomSheetBehavior<FrameLayout> behavior = new BottomSheetBehavior<>();
        CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(-1, -1);
        params.setBehavior(behavior);
        BottomSheetDragHandleView handle = new BottomSheetDragHandleView(context);
        sheet.addView(handle);
        root.addView(sheet, params);
        // Accessibility is switched on before setContentView, so the handle sees it enabled when
        // it attaches.
        shadowOf((AccessibilityManager) activity.getSystemService(Context.ACCESSIBILITY_SERVICE)).setEnabled(true);
        activity.setContentView(root);
        // perform with a null argument bundle must return true, and the sheet must then have left
        // its collapsed state.
        assertTrue(new ObjectAdapter(handle, 0).perform(handle, null));
        assertNotEquals(BottomSheetBehavior.STATE_COLLAPSED, behavior.getState());
    }

    @Test
    public void cancelStopsTheLocationListener() {
        LocationManager manager = (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
        List<Location> got = new ArrayList<>();
        CurrentLocationListener listener = new CurrentLocationListener(manager, new Handler(Looper.getMainLooper()), 1000, got::add);
        manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, listener, Looper.getMainLooper());
        // Cancel must clear both the consumer and the pending timeout runnable, and must
        // unregister the listener from the manager.
        new ObjectAdapter(listener, 0).onCancel();
        assertNull(listener.consumer);
        assertNull(listener.timeoutRunnable);
        assertTrue(shadowOf(manager).getLocationUpdateListeners().isEmpty());
        // Idling past two seconds lets any leftover delayed work run. A late location must then
        // reach nothing, so the list stays empty.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        listener.onLocationChanged(new Location(LocationManager.GPS_PROVIDER));
        assertTrue(got.isEmpty());
    }

    @Test
    public void animationEndAndSharedElementsReachTheirTargets() {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        // The animation-end role starts the animator it wraps. A newly built animator is not
        // started, so isStarted proves the call happened.
        new ObjectAdapter(animator, 0).onAnimationEnd();
        assertTrue(animator.isStarted());
        boolean[] ready = {false};
        // The cast gives the lambda its listener type. The adapter must invoke it from
        // onSharedElementsReady.
        new ObjectAdapter((SharedElementCallback.OnSharedElementsReadyListener) () -> ready[0] = true, 0).onSharedElementsReady();
        assertTrue(ready[0]);
    }

    @Test
    public void canvasOperationDrawsTheChildren() {
        // Both parents go through the same check: MaskableFrameLayout with mode 10 and
        // NavigationView with mode 0.
        for (ViewGroup parent : new ViewGroup[] {new MaskableFrameLayout(themed()), new NavigationView(themed())}) {
            boolean[] drawn = {false};
            parent.addView(new View(themed()) {
                @Override
                protected void onDraw(Canvas canvas) {
                    drawn[0] = true;
                }
            }, new FrameLayout.LayoutParams(10, 10));
            // Measuring and laying out at exactly 100 by 100 gives the 10 by 10 child real bounds
            // before anything is drawn.
            int exactly = View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY);
            parent.measure(exactly, exactly);
            parent.layout(0, 0, 100, 100);
            Canvas canvas = new Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888));
            // run(canvas) must make the parent draw its children onto the given canvas, which
            // reaches the child's onDraw.
            new ObjectAdapter(parent, parent instanceof MaskableFrameLayout ? 10 : 0).run(canvas);
            assertTrue(drawn[0]);
        }
    }

    @Test
    public void mediaPlayerRolesReachTheirTargets() {
        // The expected value is 2,000,000 microseconds times 48000 divided by one million, which
        // is 96000.
        assertEquals(96000L, new ObjectAdapter(new p_2(48000), 0).timeUsToTargetTime(2000000L));
        m_2 frames = new m_2();
        DisplayManager displays = (DisplayManager) app().getSystemService(Context.DISPLAY_SERVICE);
        // Passing the real default display must leave a positive vsync duration on the target.
        new ObjectAdapter(frames, 0).onDefaultDisplayChanged(displays.getDisplay(Display.DEFAULT_DISPLAY));
        assertTrue(frames.vsyncDurationNs > 0);
        k_2 buffer = new k_2();
        c_2 cues = new c_2();
        // The same buffer goes to two targets, one with mode 6 and one with mode 0. Each must put
        // it into its own queue of available output buffers.
        new ObjectAdapter(cues, 6).releaseOutputBuffer(buffer);
        assertSame(buffer, cues.availableOutputBuffers.peek());
        d_2 subtitles = new d_2();
        new ObjectAdapter(subtitles, 0).releaseOutputBuffer(buffer);
        assertSame(buffer, subtitles.availableOutputBuffers.peek());
    }
}
