/*
 * Wraps a news-check reply: a String status and message plus a CheckNewsData block holding
 * hasNews, a URL and a server timestamp, all kept as Strings behind getters and setters. data is
 * null until setData is called.
 */
package com.elbetra.taxi_driver.model;

public class CheckNewsModel {
    private String status;
    private String message;
    private CheckNewsData data;
    public String getStatus() {
        return status;
    }
    public void setStatus(String status) {
        this.status = status;
    }
    public String getMessage() {
        return message;
    }
    public void setMessage(String message) {
        this.message = message;
    }
    public CheckNewsData getData() {
        return data;
    }
    public void setData(CheckNewsData data) {
        this.data = data;
    }

    /**
     * Non-static inner class, so building it with new needs an enclosing CheckNewsModel; because
     * hasNews and serverTimestamp are Strings, turning them into a boolean or a time is left to
     * callers.
     */
    public class CheckNewsData{
        private String hasNews;
        private String url;
        private String serverTimestamp;
        public String getHasNews() {
            return hasNews;
        }
        public void setHasNews(String hasNews) {
            this.hasNews = hasNews;
        }
        public String getUrl() {
            return url;
        }
        public void setUrl(String url) {
            this.url = url;
        }
        public String getServerTimestamp() {
            return serverTimestamp;
        }
        public void setServerTimestamp(String serverTimestamp) {
            this.serverTimestamp = serverTimestamp;
        }
    }
}
