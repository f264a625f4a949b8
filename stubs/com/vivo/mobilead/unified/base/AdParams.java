// Stand-in for the ad SDK, which no registry serves: an ad request's parameters.
package com.vivo.mobilead.unified.base;

import com.vivo.mobilead.model.BackUrlInfo;

public class AdParams {
    private int splashOrientation;

    /** Configuration.ORIENTATION_LANDSCAPE or ORIENTATION_PORTRAIT. */
    public int getSplashOrientation() {
        return splashOrientation;
    }

    public static class Builder {
        private final AdParams params = new AdParams();

        /**
         * Ignores the position id, which the SDK keeps to name the ad position.
         */
        public Builder(String positionId) {
        }

        public Builder setBackUrlInfo(BackUrlInfo backUrlInfo) {
            return this;
        }

        public Builder setSplashOrientation(int orientation) {
            params.splashOrientation = orientation;
            return this;
        }

        public AdParams build() {
            return params;
        }
    }
}
