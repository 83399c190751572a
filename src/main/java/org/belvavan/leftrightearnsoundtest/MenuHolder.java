/*
 * Carries the activity for menu actions, stored under two fields that clickHandler fills with the
 * same instance.
 */
package org.belvavan.leftrightearnsoundtest;

class MenuHolder {
    final LeftRightSndTest context, activity;

    MenuHolder(LeftRightSndTest activity, LeftRightSndTest context) { this.activity = activity; this.context = context; }
}
