/*
 * When run, shows the options list dialog with the given items and title, wiring taps to a
 * MenuClickListener that reads this runnable's menu holder; showMenu posts it to the UI thread.
 */
package org.belvavan.leftrightearnsoundtest;

import app.DialogUtils;

@SuppressWarnings("deprecation")
class MenuRunnable implements Runnable {
    final LeftRightSndTest activity;
    final String[] items;
    final String title;
    final MenuHolder menuHolder;

    MenuRunnable(LeftRightSndTest activity, String[] items, String title, MenuHolder menuHolder) {
        this.activity = activity;
        this.items = items;
        this.title = title;
        this.menuHolder = menuHolder;
    }

    @Override public void run() {
        DialogUtils.showListDialog(activity, items, title,
                new MenuClickListener(this));
    }
}
