/*
 * Read-only notice holding a title, a start date and detail text. All three are Strings, so the
 * whole object stays serializable for the Bundle.
 */
package com.elbetra.taxi_driver.model;

import java.io.Serializable;

/**
 * One notice of the "news" list. Serializable: it is passed to NoticeDetailActivity in a Bundle.
 */
public class NoticeObject implements Serializable {

    private String title;
    private String startdate;
    private String detail;

    public String getTitle() {
        return title;
    }

    public String getStartdate() {
        return startdate;
    }

    public String getDetail() {
        return detail;
    }
}
