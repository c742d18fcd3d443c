/*
 * Callback that receives the car profile behind a tapped list row.
 */
package com.elbetra.taxi_driver.application.view;

import com.elbetra.taxi_driver.model.CarProfileObjectV3;

public interface CarProfileOnClickListener {
    void onClick(CarProfileObjectV3.CarProfile carProfile);
}
