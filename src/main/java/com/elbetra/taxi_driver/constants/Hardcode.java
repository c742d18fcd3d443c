package com.elbetra.taxi_driver.constants;

import java.util.HashMap;
import java.util.Map;

/**
 * Fixed lookup tables.
 */
public class Hardcode {

    /**
     * Display name of each high-quality fleet, keyed by the fleet code that orders and car
     * profiles carry in highQualityFleet ("NA" or "" meaning none, which callers skip). A code
     * without an entry gives null.
     * No fleet code occurs in the app or in the data it is served here (every highQualityFleet is
     * "NA"), so no entry is known yet; add "code" -> "name" pairs here as the backend defines them.
     */
    public static final Map<String, String> fleet = new HashMap<>();
}
