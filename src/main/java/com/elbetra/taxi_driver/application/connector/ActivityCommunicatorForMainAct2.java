/*
 * Lets fragments send values up to their host: tab titles, a points count, a blinking record title
 * and a tab switch by index.
 */
package com.elbetra.taxi_driver.application.connector;

/**
 * Implemented by HomeActivity; its fragments call it to update the tab titles and the points.
 */
public interface ActivityCommunicatorForMainAct2 {

    void setTitleTake(String value);

    void setDriverPoints(int driverPoint);

    void setTitleRecord(String value, boolean isBlinking);

    void switchToTargetFragment(int index);
}
