// Stand-in for the ad SDK, which no registry serves: where an ad sends the user back to.
package com.vivo.mobilead.model;

public class BackUrlInfo {
    public BackUrlInfo(String backUrl, String btnName) {
    }
}
