/*
 * Two result callbacks for a dialog fragment, one carrying text and one a long number.
 */
package com.elbetra.taxi_driver.application.connector;

/**
 * Result of the order dialog fragments.
 */
public interface Response {

    void onFinish(String data);

    void onFinishInt(long data);
}
