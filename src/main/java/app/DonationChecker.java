package app;

import android.app.Activity;
import android.content.pm.PackageManager;

import app.logging.DebugLog;

/**
 * Checks whether donation/unlock app is installed from PlayStore or not. if not, recommends installing again.
 **/
public class DonationChecker {
  //last status message to show
  private String statusMessage = "";
  //installer package of the donation app
  private String installerPackage = "";

  /**
   * Checks if donation app is installed
   *
   * @return 0=donation app not found, 1=donation app found,
   * 2=donation app found but not installed from PlayStore (installed from elsewhere)
   **/
  public int checkDonationApp(Activity act) {
    int retStatus = 0;
    try {
      String donationPkg = "org.belvavan.donate";
      // Serves as an existence check. NameNotFoundException means status 0.
      act.getPackageManager().getPackageInfo(donationPkg, PackageManager.GET_ACTIVITIES);

      installerPackage = act.getPackageManager().getInstallerPackageName(donationPkg);
      DebugLog.log(this, "pkg installer: " + installerPackage);
      // "com.android.vending" is the Play Store installer. A null installer name also gives status
      // 2.
      if (installerPackage != null && installerPackage.equalsIgnoreCase("com.android.vending"))
        retStatus = 1;
      else retStatus = 2;

    } catch (PackageManager.NameNotFoundException ex) {
      retStatus = 0;
    }
    // statusMessage is overwritten on every call to match the returned status.
    if (retStatus == 2) {
      statusMessage = "Donation/Unlock app found but it was not installed from PlayStore. Please install again from PlayStore.";
      DebugLog.log(this, statusMessage);
    }
    else if (retStatus == 1)
      statusMessage = "Donation app found";
    else statusMessage = "Donation App not found!";

    return retStatus;
  }

}
