/*
 * Client entrypoint that loads config/drabevo.json, resolved against the working directory, and
 * opens the WebSocket from it once at startup. The static getters give other code the one manager
 * pair created here.
 */
package com.drabevo;

import java.nio.file.Path;
import net.fabricmc.api.ClientModInitializer;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DrabeVo implements ClientModInitializer {

    public static final Logger LOGGER = LoggerFactory.getLogger("drabevo");

    private static ConfigManager configManager;
    private static WebSocketManager webSocketManager;

    @Override
    public void onInitializeClient() {
        configManager = new ConfigManager(Path.of("config", "drabevo.json"));
        webSocketManager = new WebSocketManager(configManager);
        try {
            // URI.create throws IllegalArgumentException for a malformed URL; it is logged so
            // client startup continues without a connection.
            webSocketManager.reconnect();
        } catch (IllegalArgumentException e) {
            LOGGER.error("Invalid URL", e);
        }
    }

    public static ConfigManager getConfigManager() {
        return configManager;
    }

    public static WebSocketManager getWebSocketManager() {
        return webSocketManager;
    }
}
