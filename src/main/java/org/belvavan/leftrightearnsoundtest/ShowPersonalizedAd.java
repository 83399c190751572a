package org.belvavan.leftrightearnsoundtest;

class ShowPersonalizedAd implements Runnable {
    final LeftRightSndTest activity;
    final boolean flag1;
    final boolean flag2;

    ShowPersonalizedAd(LeftRightSndTest activity, boolean isMenuAdsEnabled, boolean isUserClicked) {
        this.activity = activity;
        flag1 = isMenuAdsEnabled;
        flag2 = isUserClicked;
    }

    @Override public void run() { final String AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
        // Same call as ShowNonPersonalizedAd except the last argument, which is true here.
        activity.adManager.initialize(flag1, flag2, activity, AD_UNIT_ID, false, LeftRightSndTest.testDeviceIds, false, true, false,
                activity.noOpRunnable, true);
    }
}
