/*
 * A single string hand-off to a fragment that implements it.
 */
package com.elbetra.taxi_driver.application.connector;

/**
 * Implemented by the HomeActivity fragments.
 */
public interface FragmentCommunicatorForMainAct2 {

    void takeDataForMainActivity2(String dataPassed);
}
