// Stand-in for the ad SDK, which no registry serves: an ad's failure.
package com.vivo.mobilead.unified.base;

public class VivoAdError {
}
