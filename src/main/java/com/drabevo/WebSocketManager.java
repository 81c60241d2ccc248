/*
 * Keeps one pending WebSocket connection and replaces it on each reconnect, reading token and URL
 * from the current config every time, so saved edits take effect.
 */
package com.drabevo;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.WebSocket;
import java.util.concurrent.CompletableFuture;

public class WebSocketManager {

    private final ConfigManager configManager;
    private CompletableFuture<WebSocket> connection;

    public WebSocketManager(ConfigManager configManager) {
        this.configManager = configManager;
    }

    public void reconnect() {
        if (connection != null) {
            // The old socket is closed only after its handshake succeeds; a failed attempt has
            // nothing to close.
            connection.thenAccept(webSocket -> webSocket.sendClose(WebSocket.NORMAL_CLOSURE, ""));
        }
        // The token goes in an Authorization: Bearer header, and the listener ignores incoming
        // messages.
        connection = HttpClient.newHttpClient().newWebSocketBuilder()
            .header("Authorization", "Bearer " + configManager.getConfig().getToken())
            .buildAsync(URI.create(configManager.getConfig().getUrl()), new WebSocket.Listener() {});
    }
}
