package com.elbetra.taxi_driver.model;

/**
 * v3 "order/{id}/route" body. No field of it is read anywhere yet.
 */
public class GetOrderRouteResponse {
}
