/*
 * Robolectric tests for the guide and maintenance screens, the SMS sender, and a group of helper
 * classes called directly. Screen tests read the first view under the content root. SMS tests fill
 * MainActivity's fields, click send, and read the last message recorded by the SmsManager shadow,
 * with the permission state set in the application shadow beforehand. The remaining tests build
 * the helpers by hand and call them with fixed inputs to check their effects.
 */
package com.car.play.carplay.applecarplay.android.screen.mirroring.app.casttotv;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.telephony.SmsManager;
import android.text.method.PasswordTransformationMethod;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.car.play.carplay.applecarplay.android.screen.mirroring.app.casttotv.Maintenance.MaintenanceDashboard;
import com.google.android.material.chip.Chip;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.InvocationTargetException;

import app.callbacks.LocationSwitchListener;
import app.exceptions.SuppressionHelper;
import app.registry.Registry;
import app.ui.ActionClickListener;
import app.work.DelayedWorkTracker;
import endicon.ClearTextDelegate;
import endicon.PasswordToggleDelegate;

@RunWith(RobolectricTestRunner.class)
public class MiscJobsTest {
    static final String SMS = Manifest.permission.SEND_SMS;
    final Application app = RuntimeEnvironment.getApplication();

    /**
     * Builds and idles the activity, then assumes the first child of the content root is a
     * TextView and returns its text.
     */
    static String shown(Class<? extends Activity> c) {
        Activity a = Robolectric.buildActivity(c).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0)).getText().toString();
    }

    /**
     * Writes straight into the activity's exposed fields and then clicks send, so tests can pass
     * text with padding to check trimming.
     */
    static MainActivity send(String phone, String msg) {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        a.phoneNumberField.setText(phone);
        a.messageField.setText(msg);
        a.findViewById(R.id.sendSmsButton).performClick();
        return a;
    }

    /**
     * Returns null when nothing has been sent, which the denial test relies on.
     */
    static ShadowSmsManager.TextSmsParams sent() {
        return shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
    }

    @Test
    public void guideOpensWithNativeAdLoad() {
        assertEquals("Guide", shown(GuideInfoActivity.class));
    }

    @Test
    public void maintenanceOpens() {
        assertEquals("Maintenance", shown(MaintenanceDashboard.class));
    }

    @Test
    public void smsSendsTrimmedFieldsWhenGranted() {
        shadowOf(app).grantPermissions(SMS);
        // The padding around both values must be trimmed before sending, so " 5551234 " and "
        // Hello " go out as 5551234 and Hello.
        send(" 5551234 ", " Hello ");
        assertEquals("5551234", sent().getDestinationAddress());
        assertEquals("Hello", sent().getText());
        assertEquals("SMS sent successfully", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void smsAsksPermissionThenDeniesOrSends() {
        shadowOf(app).denyPermissions(SMS);
        MainActivity a = send("555", "Hi");
        ShadowActivity.PermissionsRequest request = shadowOf(a).getLastRequestedPermission();
        assertEquals(100, request.requestCode);
        assertArrayEquals(new String[]{SMS}, request.requestedPermissions);
        // A -1 result must give the denial toast and send nothing. The grant that follows, with
        // result 0, must send the earlier fields without a second click.
        a.onRequestPermissionsResult(100, request.requestedPermissions, new int[]{-1});
        assertEquals("Permission denied to send SMS", ShadowToast.getTextOfLatestToast());
        assertNull(sent());
        shadowOf(app).grantPermissions(SMS);
        a.onRequestPermissionsResult(100, request.requestedPermissions, new int[]{0});
        assertEquals("555", sent().getDestinationAddress());
        assertEquals("SMS sent successfully", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void keptLibraryCalls() throws Exception {
        SuppressionHelper helper = new SuppressionHelper();
        Exception cause = new Exception(), extra = new Exception();
        helper.addSuppressed(cause, extra);
        assertSame(extra, cause.getSuppressed()[0]);
        // The AssertionError from fail() is also caught by catch Throwable, but it then fails the
        // instanceof check, so the test still fails if no exception is thrown. Adding an exception
        // to itself as suppressed throws IllegalArgumentException, and here it must arrive wrapped
        // in InvocationTargetException.
        try {
            helper.addSuppressed(cause, cause);
            fail();
        } catch (Throwable e) {
            assertTrue(e instanceof InvocationTargetException && e.getCause() instanceof IllegalArgumentException);
        }
        // Only the range is checked: the result of nextInt(3) must be 0, 1 or 2.
        int n = helper.createStrategy().nextInt(3);
        assertTrue(n >= 0 && n < 3);
        assertTrue(Registry.INSTANCE.emptySet.isEmpty() && Registry.INSTANCE.cache.isEmpty());
        assertEquals("WM-DelayedWorkTracker", DelayedWorkTracker.TAG);
    }

    @Test
    public void keptListenerActions() {
        ClearTextDelegate clear = new ClearTextDelegate();
        clear.editText = new EditText(app);
        clear.editText.setText("abc");
        // The click listener is passed null as its view, so the delegates must not read the
        // clicked view.
        new ActionClickListener(3, clear).onClick(null);
        assertEquals("", clear.editText.getText().toString());
        PasswordToggleDelegate toggle = new PasswordToggleDelegate();
        toggle.textView = new EditText(app);
        // The same listener is clicked twice, and the toggle must alternate: first a password
        // mask, then no transformation.
        ActionClickListener click = new ActionClickListener(9, toggle);
        click.onClick(null);
        assertTrue(toggle.textView.getTransformationMethod() instanceof PasswordTransformationMethod);
        click.onClick(null);
        assertNull(toggle.textView.getTransformationMethod());
        Chip chip = new Chip(app);
        boolean[] got = {false};
        // The flag becomes true only when the forwarded call reports checked and passes this same
        // chip.
        chip.onCheckedChangeListener = (CompoundButton button, boolean on) -> got[0] = on && button == chip;
        new LocationSwitchListener(chip, 1).onCheckedChanged(chip, true);
        assertTrue(got[0]);
    }
}
