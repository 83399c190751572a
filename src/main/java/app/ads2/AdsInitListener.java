/*
 * Completion listener that AdsManager.initialize passes to zzyv.g().e; it keeps no manager
 * reference and its callback a does nothing.
 */
package app.ads2;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

class AdsInitListener implements OnInitializationCompleteListener {

    AdsInitListener(AdsManager adsManager) {
    }

    @Override
    public void a(InitializationStatus status) {
    }
}
