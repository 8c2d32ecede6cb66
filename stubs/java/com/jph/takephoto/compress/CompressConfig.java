// Stand-in for TakePhoto (com.jph.takephoto): compression settings. Their presence turns compression on; the
// stand-in keeps the picked file as it is, so the sizes are taken and not applied.
package com.jph.takephoto.compress;

public class CompressConfig {

    public static class Builder {
        public Builder setMaxSize(int maxSize) {
            return this;
        }

        public Builder setMaxPixel(int maxPixel) {
            return this;
        }

        public Builder enableReserveRaw(boolean enableReserveRaw) {
            return this;
        }

        public CompressConfig create() {
            return new CompressConfig();
        }
    }
}
