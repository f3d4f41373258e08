package salat.prayerinislam.stepbystep.utils;

/**
 * Shared constants used by other classes.
 */

public interface GlobalValues {

    /**
     * Account name, split into parts
     */
    String ACC_LINK = "Sample+Dev+";
    /**
     * ACC_LINK + ACC_SUFFIX gives "Sample+Dev+Studio".
     */
    String ACC_SUFFIX = "Studio";

    /**
     * App package name, split into parts
     */
    String APP_LINK = "salat.prayerinislam.";
    /**
     * APP_LINK + APP_PACKAGE_SUFFIX gives "salat.prayerinislam.stepbystep", the package root of
     * these classes.
     */
    String APP_PACKAGE_SUFFIX = "stepbystep";

    /**
     * Ad unit ID part
     */
    String AD_ACCOUNT_CODE_TAIL = "YOUR_AD_UNIT_ID";

    /**
     * The trailing slash makes INTERSTITIAL_AD_UNIT_ID end in "/".
     */
    String AD_PUBLISHER_ID_SUFFIX = "YOUR_PUBLISHER_ID/";
    String AD_ID_PREFIX = "ca-app-pub-";

    /**
     * Ad prefix + publisher ID
     */
    String INTERSTITIAL_AD_UNIT_ID = AD_ID_PREFIX + AD_PUBLISHER_ID_SUFFIX;

    /**
     * Interstitial ad unit ID part
     */
    String INTERSTITIAL_AD_CODE = "YOUR_INTERSTITIAL_AD_UNIT_ID";
}
