/*
 * Wraps a Mobile Ads AdSize in an immutable value type and offers fixed standard sizes as
 * constants. Width, height, equality, hash and text all defer to the wrapped AdSize.
 */
package app.ads;

import com.google.android.gms.ads.AdSize;

/**
 * Wrapper around {@link AdSize} with predefined ad sizes.
 */
@Deprecated
public final class AdSizeCompat {

    public static final AdSizeCompat smartBanner = new AdSizeCompat(-1, -2);

    public static final AdSizeCompat banner = new AdSizeCompat(320, 50);

    /**
     * Medium rectangle ad size (300x250).
     */
    public static final AdSizeCompat mediumRectangle = new AdSizeCompat(300, 250);

    public static final AdSizeCompat fullBanner = new AdSizeCompat(468, 60);

    /** Represents the leaderboard ad size (728x90).
     */
    public static final AdSizeCompat leaderboard = new AdSizeCompat(728, 90);

    /** Represents the skyscraper ad size (160x600).
     */
    public static final AdSizeCompat skyscraper = new AdSizeCompat(160, 600);

    /**
     * Set once in either constructor; every member below reads only this.
     */
    private final AdSize adSize;

    public AdSizeCompat(AdSize adSize) {
        this.adSize = adSize;
    }

    /**
     * Because it is private, only the constants above build sizes from raw numbers; other code
     * must pass an existing AdSize.
     */
    private AdSizeCompat(int width, int height) {
        adSize = new AdSize(width, height);
    }

    public final int getWidth() {
        return adSize.a();
    }

    public final int getHeight() {
        return adSize.c();
    }

    /**
     * A null or foreign argument fails instanceof and returns false. Otherwise wrappers are equal
     * exactly when their wrapped AdSize objects are, which matches hashCode.
     */
    @Override
    public final boolean equals(Object obj) {
        if(!(obj instanceof AdSizeCompat)) {
            return false;
        } else {
            AdSizeCompat compat = (AdSizeCompat)obj;
            return this.adSize.equals(compat.adSize);
        }
    }

    @Override
    public final int hashCode() {
        return this.adSize.hashCode();
    }

    @Override
    public final String toString() {
        return this.adSize.toString();
    }

}
