// Stand-in for the Google Mobile Ads mediation interface MediationAdapter, which ll loads by
// name from a package's class loader and whose implementations it counts. No members are called.
package com.google.ads.mediation;

/**
 * Empty here; the SDK's interface declares methods.
 */
public interface MediationAdapter {
}
