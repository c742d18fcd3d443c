/*
 * A read-only holder: data has only a getter and nothing here assigns it, so it stays null until
 * filled from outside.
 */
package com.elbetra.taxi_driver.model;

/**
 * Body of "activeDriverCount". data has the red/green/blue counts of the startup data's active
 * block, so it reuses StartupObject's ActiveData.
 */
public class ActiveDriverCountModel {

    private StartupObject.DataObject.ActiveData data;

    public StartupObject.DataObject.ActiveData getData() {
        return data;
    }
}
