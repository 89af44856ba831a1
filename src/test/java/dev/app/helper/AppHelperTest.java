/*
 * Checks AppHelper's update prompt against Play Core's FakeAppUpdateManager, so no store is
 * contacted. The fake's answer comes back through task listeners, so each test idles the main
 * looper before it looks for a dialog.
 */
package dev.app.helper;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.cm.browser.download.privatewin.MainActivity;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppHelperTest {

    private static final String MESSAGE = "Please update.";

    private AppHelper helper;
    private FakeAppUpdateManager store;

    @Before
    public void start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        helper = new AppHelper(activity);
        // The fake is assigned after construction, because the AppHelper constructor always builds
        // its manager from AppUpdateManagerFactory.
        store = new FakeAppUpdateManager(activity);
        helper.appUpdateManager = store;
    }

    @Test
    public void availableUpdateAsksWithADialogThatCannotBeDismissed() {
        // Marks version code 2 as available. The dialog also needs the fake to allow the IMMEDIATE
        // type that is passed below.
        store.setUpdateAvailable(2);
        helper.checkForUpdate(AppUpdateType.IMMEDIATE, MESSAGE);
        shadowOf(Looper.getMainLooper()).idle();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Not cancelable, so neither back nor a touch outside the dialog closes it.
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals(MESSAGE, ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());

        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Update calls startUpdateFlowForResult with the activity. The fake records the immediate
        // flow as visible rather than starting one.
        assertTrue(store.isImmediateFlowVisible());
    }

    @Test
    public void noUpdateNoDialog() {
        store.setUpdateNotAvailable();
        helper.checkForUpdate(AppUpdateType.IMMEDIATE, MESSAGE);
        shadowOf(Looper.getMainLooper()).idle();
        // With no update available, the success listener returns without building a dialog, so
        // none is recorded.
        assertNull(ShadowDialog.getLatestDialog());
    }
}
