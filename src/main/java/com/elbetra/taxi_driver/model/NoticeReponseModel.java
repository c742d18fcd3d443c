/*
 * Carries a list under data through raw List accessors, so callers cast each element themselves.
 */
package com.elbetra.taxi_driver.model;

import java.util.List;

public class NoticeReponseModel extends BaseReponse {
    private List<NoticeObject> data;

    public void setData(List data) {
        this.data = data;
    }

    public List getData() {
        return data;
    }
}
