/*
 * Drives the stub game to edit and save settings, then uses a raw ServerSocket that never replies
 * to record each WebSocket handshake's path and bearer token.
 */
package com.drabevo;

import static org.junit.Assert.assertEquals;

import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.Scanner;
import java.util.Set;
import net.minecraft.class_310;
import org.junit.Test;

public class DrabeVoTest {

    @Test(timeout = 20000)
    public void saveReconnectsAndCancelKeepsTheFile() throws Exception {
        ServerSocket server = new ServerSocket(0);
        String url = "ws://localhost:" + server.getLocalPort();
        Path file = Path.of("config/drabevo.json");
        Files.createDirectories(file.getParent());
        Files.writeString(file, "{\"token\":\"one\",\"url\":\"" + url + "/a\"}");
        // Class loading first runs the mod entrypoint, connecting to /a with token one; the spaces
        // typed here are expected to be trimmed on save.
        class_310.main(new String[] {" two ", url + "/b "});
        String saved = "{\"token\":\"two\",\"url\":\"" + url + "/b\"}";
        assertEquals(saved, Files.readString(file));
        // A third argument presses Cancel, so the file keeps the previous values.
        class_310.main(new String[] {"three", url, "Cancel"});
        assertEquals(saved, Files.readString(file));
        class_310.main(new String[] {"three", "not a url"});
        assertEquals("{\"token\":\"three\",\"url\":\"not a url\"}", Files.readString(file));
        Files.delete(file);
        // With a directory at the config path, the first pass cannot write; once it is deleted,
        // the second pass saves, and that file is removed.
        Files.createDirectory(file);
        for (int i = 0; i < 2; i++) {
            class_310.main(new String[] {"four", url});
            Files.delete(file);
        }
        Set<String> requests = new HashSet<>();
        for (int i = 0; i < 3; i++) {
            // Each handshake is read up to the blank line, and the path and token are kept: GET /b
            // ... Bearer two becomes /b two, and a URL without a path sends /.
            requests.add(new Scanner(server.accept().getInputStream()).useDelimiter("\r\n\r\n").next()
                .replaceAll("(?s)GET (\\S+).*Bearer (\\w+).*", "$1 $2"));
        }
        assertEquals(Set.of("/a one", "/b two", "/ four"), requests);
    }
}
