/*
 * Holds a one-way flag: the first trigger sets triggered to true, and later calls change nothing.
 */
package app.consent;

public class OnceLatch {

    private boolean triggered = false;

    public void trigger() {
        if (this.triggered) {
            return;
        }
        this.triggered = true;
    }
}
