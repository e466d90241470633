// Stand-in for the Google Mobile Ads AdMob mediation adapter: the key its request extras are filed under.
package com.google.ads.mediation.admob

/**
 * Empty in this stub; the SDK's AdMobAdapter is the AdMob mediation adapter itself.
 */
class AdMobAdapter
