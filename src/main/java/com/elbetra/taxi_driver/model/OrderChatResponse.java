/*
 * Read-only holder of one conversation address string; it has no setter, so only deserialization
 * sets it.
 */
package com.elbetra.taxi_driver.model;

/**
 * v3 "order/{id}/chat" body: the chat page of the order.
 */
public class OrderChatResponse {

    private String conversationUrl;

    public String getConversationUrl() {
        return conversationUrl;
    }
}
