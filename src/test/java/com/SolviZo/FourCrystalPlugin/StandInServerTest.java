package com.SolviZo.FourCrystalPlugin;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;

import org.bukkit.Server;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

/**
 * Starts the stand-in server on target/classes, which loads the plug-in as it loads the jar
 * (plugin.yml, main class, onEnable), and reads what the server prints.
 */
abstract class StandInServerTest {
    private final PrintStream standardOut = System.out;
    private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
    protected Server server;

    @BeforeEach
    void startServer() throws Exception {
        System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
        server = new Server(Path.of("target/classes"));
        printed.reset();
    }

    @AfterEach
    void restoreStandardOut() {
        System.setOut(standardOut);
    }

    // Types the console lines and returns all that was printed since the last call.
    protected String type(String... lines) throws InterruptedException {
        for (String line : lines) {
            server.console(line);
        }
        String text = printed.toString(StandardCharsets.UTF_8);
        printed.reset();
        return text;
    }
}
