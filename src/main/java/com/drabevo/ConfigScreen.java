/*
 * Builds a settings screen with two input fields that start out holding the config's token and
 * URL, plus Save and Cancel buttons. Save reads both fields back and trims them. It writes the
 * values into the config and persists it. It asks the WebSocket manager to reconnect only when
 * either value differs from what was stored, then closes the screen. Rendering draws the
 * background, the title, the labels and a hint line, then calls the superclass render.
 */
package com.drabevo;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_342;
import net.minecraft.class_4185;
import net.minecraft.class_437;

public class ConfigScreen extends class_437 {

    /**
     * Both fields are reassigned each time method_25426 runs, and saveAndClose reads whichever
     * fields the latest call built.
     */
    private class_342 tokenField;
    private class_342 urlField;

    public ConfigScreen() {
        super(class_2561.method_43470("DrabeVo Config"));
    }

    @Override
    protected void method_25426() {
        // These manager instances are captured by the Save lambda, so a later save uses them
        // rather than fetching them again.
        ConfigManager configManager = DrabeVo.getConfigManager();
        WebSocketManager wsManager = DrabeVo.getWebSocketManager();

        // With fieldWidth 200, each field's left edge is centerX - 100. On a 400-wide screen the
        // fields span x 100 to 300.
        int centerX = this.field_22789 / 2;
        int fieldWidth = 200;
        int fieldHeight = 20;
        int labelOffsetX = centerX - (fieldWidth / 2) - 60;

        // Token field
        tokenField = new class_342(
            this.field_22793,
            centerX - fieldWidth / 2,
            60,
            fieldWidth,
            fieldHeight,
            class_2561.method_43470("Enter token...")
        );
        tokenField.method_1880(512);
        // Seeding the field with the stored value means saving without edits leaves changed false
        // and skips the reconnect.
        tokenField.method_1852(configManager.getConfig().getToken());
        this.method_37063(tokenField);

        // URL field
        urlField = new class_342(
            this.field_22793,
            centerX - fieldWidth / 2,
            110,
            fieldWidth,
            fieldHeight,
            class_2561.method_43470("Enter URL...")
        );
        urlField.method_1880(512);
        urlField.method_1852(configManager.getConfig().getUrl());
        this.method_37063(urlField);

        // Save button
        this.method_37063(
            class_4185.method_46430(class_2561.method_43470("Save"), button -> {
                // Exceptions are logged and swallowed. If one is thrown before the final
                // method_25419 in saveAndClose, the screen stays open.
                try {
                    saveAndClose(configManager, wsManager);
                } catch (Exception e) {
                    DrabeVo.LOGGER.error("Save failed", e);
                }
            })
            .method_46434(centerX - 100, 160, 90, 20)
            .method_46431()
        );

        // Cancel button
        this.method_37063(
            class_4185.method_46430(class_2561.method_43470("Cancel"), button -> {
                // Closes without touching the config, so edits are discarded.
                method_25419();
            })
            .method_46434(centerX + 10, 160, 90, 20)
            .method_46431()
        );
    }

    private void saveAndClose(ConfigManager configManager, WebSocketManager wsManager) {
        String newToken = tokenField.method_1882().trim();
        String newUrl = urlField.method_1882().trim();

        // This must be computed before the setters below overwrite the stored values, or the
        // comparison would always see equal strings. Example: stored token "abc" and typed "abc "
        // trims to "abc", which counts as unchanged.
        boolean changed = !newToken.equals(configManager.getConfig().getToken()) ||
                         !newUrl.equals(configManager.getConfig().getUrl());

        // Save new values
        configManager.getConfig().setToken(newToken);
        configManager.getConfig().setUrl(newUrl);
        configManager.save();

        DrabeVo.LOGGER.info("Config saved");

        // The reconnect is requested only after the new values are set and save has been called.
        if (changed) {
            DrabeVo.LOGGER.info("Config changed, reconnecting...");
            wsManager.reconnect();
        }

        method_25419();
    }

    @Override
    public void method_25419() {
        // Closing goes through field_22787 only when it is set, so a null value makes this a
        // no-op.
        if (this.field_22787 != null) {
            this.field_22787.method_1507(null);
        }
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // The background is drawn first so the text drawn afterwards appears over it.
        this.method_25420(context, mouseX, mouseY, delta);

        // Labels sit at centerX - 100, aligned with the fields' left edge, and 12 pixels above
        // them: 48 over 60, and 98 over 110.
        int centerX = this.field_22789 / 2;

        // Title
        context.method_27534(
            this.field_22793,
            this.field_22785,
            centerX,
            20,
            0xFFFFFF
        );

        // Token label
        context.method_27535(
            this.field_22793,
            class_2561.method_43470("Token:"),
            centerX - 100,
            48,
            0xAAAAAA
        );

        // URL label
        context.method_27535(
            this.field_22793,
            class_2561.method_43470("WebSocket URL:"),
            centerX - 100,
            98,
            0xAAAAAA
        );

        // Info text
        context.method_27534(
            this.field_22793,
            class_2561.method_43470("Changes reconnect automatically."),
            centerX,
            195,
            0x666666
        );

        // The superclass render runs after the custom text.
        super.method_25394(context, mouseX, mouseY, delta);
    }

    @Override
    public boolean method_25421() {
        return false;
    }
}
