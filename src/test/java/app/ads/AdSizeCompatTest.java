/*
 * Checks that AdSizeCompat's named constants carry the expected widths and heights, and that
 * equality and hashCode follow the wrapped dimensions rather than object identity.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.google.android.gms.ads.AdSize;

import org.junit.Test;

/** The named ad sizes. */
public class AdSizeCompatTest {
    @Test
    public void namedSizesHaveTheirDimensionsAndCompareBySize() {
        assertEquals(320, AdSizeCompat.banner.getWidth());
        assertEquals(50, AdSizeCompat.banner.getHeight());
        assertEquals(-2, AdSizeCompat.smartBanner.getHeight());
        assertEquals(600, AdSizeCompat.skyscraper.getHeight());
        // A freshly wrapped 728x90 size equals the leaderboard constant and has the same hash, so
        // comparison is by dimensions.
        AdSizeCompat wrapped = new AdSizeCompat(new AdSize(728, 90));
        assertEquals(AdSizeCompat.leaderboard, wrapped);
        assertEquals(AdSizeCompat.leaderboard.hashCode(), wrapped.hashCode());
        assertNotEquals(AdSizeCompat.fullBanner, AdSizeCompat.mediumRectangle);
    }
}
