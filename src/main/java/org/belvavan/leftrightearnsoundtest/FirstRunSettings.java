/*
 * When Int_first_run is unset or nonzero, stores 0 for it and for prevent_sleep, so later
 * constructions change nothing.
 */
package org.belvavan.leftrightearnsoundtest;

import android.content.Context;

import app.consent.dialog.ConsentManager;

public class FirstRunSettings extends ConsentManager {
	public FirstRunSettings(Context context) { super(context);
		if((int)getPref("Int_first_run", 1) != 0) { putPref("Int_first_run", 0); putPref("prevent_sleep", 0); }
	}
}
