package com.cm.browser.download.privatewin;

import android.webkit.CookieManager;
import android.webkit.WebStorage;

/**
 * Ends the private session: what the pages stored while the app was open goes with it.
 */
public class ExitHelper {

    public static void onExit() {
        CookieManager cookies = CookieManager.getInstance();
        cookies.removeAllCookies(null);
        // Writes the cleared cookie store to disk, so the wipe survives the process being killed.
        cookies.flush();
        WebStorage.getInstance().deleteAllData();
    }
}
