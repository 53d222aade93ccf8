// Stand-in for the Samsung AdHub banner: the ad network's SDK is not rebuilt here. Like AdBase by
// default, this ad is never ready and shows nothing.
package com.mivorio.dev319380.app302804;

public final class SamsungAdHubAd extends AdBase {
}
