package dev.app.helper;

import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.UpdateAvailability;

/**
 * App-wide helpers: the Play Store update check, and the context the activity's intents start from.
 */
public class AppHelper {

    /**
     * Passed with the update flow; the flow's result reaches the activity's onActivityResult under
     * this code.
     */
    public static final int UPDATE_REQUEST_CODE = 1001;
    private static final String TAG = AppHelper.class.getSimpleName();

    /**
     * Hosts the dialog and is cast to Activity when the update starts, so it must be an Activity.
     */
    public Context context;
    /** Asked for the store's update state; tests may put Play Core's FakeAppUpdateManager here. */
    public AppUpdateManager appUpdateManager;

    public AppHelper(Context context) {
        this.context = context;
        appUpdateManager = AppUpdateManagerFactory.create(context);
    }

    /**
     * Asks the Play Store for a newer version. When one is available for the given update type
     * (an AppUpdateType), a dialog that can't be dismissed shows the message and starts the update.
     */
    public void checkForUpdate(int updateType, String message) {
        appUpdateManager.getAppUpdateInfo()
                .addOnSuccessListener(info -> {
                    // Both checks are needed: an update can be available yet not allowed for the
                    // given type.
                    if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                            && info.isUpdateTypeAllowed(updateType)) {
                        new AlertDialog.Builder(context)
                                .setMessage(message)
                                .setCancelable(false)
                                .setPositiveButton("Update", (dialog, which) -> startUpdate(info, updateType))
                                .show();
                    }
                })
                .addOnFailureListener(e -> Log.e(TAG, "Update check failed", e));
    }

    private void startUpdate(AppUpdateInfo info, int updateType) {
        try {
            // The dialog has already closed on the button, so a failure here leaves the user with
            // no prompt.
            appUpdateManager.startUpdateFlowForResult(info, updateType, (Activity) context, UPDATE_REQUEST_CODE);
        } catch (IntentSender.SendIntentException e) {
            Log.e(TAG, "Update flow failed to start", e);
        }
    }
}
