// Stand-in for the IronSource ad SDK's placement (an ad service, not rebuilt here).
package com.ironsource.mediationsdk.model;

public class Placement {
    private final String placementName;

    public Placement(String placementName) {
        this.placementName = placementName;
    }
}
