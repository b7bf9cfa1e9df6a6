/*
 * Runs the MessageBroadcast plug-in on a stub Server over a temporary folder and checks what
 * players and the console receive. start builds a fresh server on the same folder each time, so
 * the next start reads whatever files were written or edited in between. run feeds console lines
 * and returns only their output.
 */
package ifly.imperialroma.messageBroadcast;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Server;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MessageBroadcastTest {
    /**
     * Three announcers: all needs no permission and has three messages, vip reaches only holders
     * of vip, and off is disabled, so the text never must not appear.
     */
    static final String MESSAGES = """
            anoncers:
              all:
                {cooldown: 1, permissions: '', enable: true, sequence: consistanly, messages: {
                  a: {type: text, message: '&aone'},
                  b: {type: text, message: [x, y]},
                  c: {type: json, message: '[{"text":"three","color":"red"}]'}}}
              vip: {cooldown: 1, permissions: vip, enable: true, sequence: random, messages: {a: {type: text, message: vip}}}
              off: {cooldown: 1, permissions: '', enable: false, sequence: random, messages: {a: {type: text, message: never}}}
            """;
    static final String P = "§1[§aBroadcaster§1] ";
    @TempDir
    Path dir;
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    Server server;

    void start() throws Exception {
        server = new Server(dir.toFile(), new PrintStream(out, true));
        server.load(getClass().getClassLoader());
        server.enable();
    }

    String run(String... lines) {
        out.reset();
        for (String line : lines) server.console(line);
        return out.toString();
    }

    Path file(String name) {
        return dir.resolve("plugins/MessageBroadcast/" + name);
    }

    @Test
    void enableWritesDefaultsAndKeepsEdits() throws Exception {
        start();
        assertTrue(Files.readString(file("dev.yml")).contains("# If enabled, you will be notified when new versions are available\nversion-notifier: true"));
        assertTrue(Files.readString(file("messages.yml")).contains("anoncers:"));
        assertTrue(Files.exists(dir.resolve("plugins/bStats/config.yml")));
        // Every enable: true in config.yml becomes false. The edit survives the restart, and the
        // reply then comes without the Broadcaster prefix that broadcasterCommand sees.
        Files.writeString(file("config.yml"), Files.readString(file("config.yml")).replace("enable: true", "enable: false"));
        start();
        assertTrue(Files.readString(file("config.yml")).contains("enable: false"));
        assertEquals("console <- &aYou have successfully shut down the announcer\n", run("broadcaster anoncer main stop"));
    }

    @Test
    void announcersSendTheirMessagesInTurn() throws Exception {
        Files.createDirectories(file(""));
        Files.writeString(file("messages.yml"), MESSAGES);
        start();
        run("join bob", "join carl vip");
        // The first tick already sends: all's first message goes to bob and carl, then vip's goes
        // to carl only.
        server.tick(1);
        assertEquals("bob <- " + P + "§aone\ncarl <- " + P + "§aone\ncarl <- " + P + "vip\n", out.toString());
        out.reset();
        // Each further 20 ticks brings all's next message; the list message arrives as its lines
        // joined by line breaks, ending in an extra break.
        server.tick(20);
        assertTrue(out.toString().startsWith("bob <- " + P + "x\ny\n\n"));
        out.reset();
        server.tick(20);
        // The JSON message goes through tellraw, so its red text comes back as §c, and after it
        // the order starts again from the first message.
        assertTrue(out.toString().startsWith("bob <- " + P + "§cthree\n"));
        out.reset();
        server.tick(20);
        assertTrue(out.toString().startsWith("bob <- " + P + "§aone\n"));

        Files.writeString(file("config.yml"), Files.readString(file("config.yml")).replace("enable: true", "enable: false"));
        start();
        run("join bob");
        // Messages go out at ticks 1, 21 and 41, three in all, now without the prefix.
        server.tick(41);
        assertEquals("bob <- §aone\nbob <- x\ny\n\nbob <- §cthree\n", out.toString());
    }

    @Test
    void broadcasterCommand() throws Exception {
        start();
        // With no messages.yml written, the default file is used, and it names main and staff.
        assertEquals("console <- main, staff\n", run("broadcaster anoncerlist"));
        assertEquals("console <- &1[&aBroadcaster&1] &aYou have successfully shut down the announcer\n"
                + "console <- &1[&aBroadcaster&1] &cThe announcer is already off\n"
                + "console <- &1[&aBroadcaster&1] &aYou have successfully enabled the announcer\n"
                + "console <- &1[&aBroadcaster&1] &cThe announcer is already on\n",
                run("broadcaster anoncer main stop", "broadcaster anoncer main stop", "broadcaster anoncer main start", "broadcaster anoncer main start"));
        // bob holds no permissions, and neither command gives him any output.
        assertEquals("", run("join bob", "as bob broadcaster anoncer main stop", "as bob broadcaster anoncerlist"));
        // The trailing space leaves an empty last word, since console splits with limit -1. Each
        // announcer name is then offered only one of stop and start: main, started above, offers
        // stop.
        assertEquals("console tab: anoncer, anoncerlist\nconsole tab: main, staff\nconsole tab: stop\nconsole tab: start\nbob tab: \n",
                run("tab broadcaster ", "tab broadcaster anoncer ", "tab broadcaster anoncer main ", "tab broadcaster anoncer staff ", "tab as bob broadcaster "));
    }

    @Test
    void versionNoticeGoesToOperatorsOfAnOlderVersion() throws Exception {
        Files.createDirectories(file(""));
        for (String[] c : new String[][] {{"2.0", "true", "op <- [MessageBroadcast] Version 2.0 is available: https://www.curseforge.com/minecraft/bukkit-plugins/messagebroadcaster\n"},
                {"1.0", "true", ""}, {"2.0", "false", ""}}) {
            // VersionChecker appends the plug-in id to version-url, so with the url ending in v
            // the file it reads is v8.
            Files.writeString(dir.resolve("v8"), c[0]);
            Files.writeString(file("dev.yml"), "version-url: " + dir.toUri() + "v\nversion-notifier: " + c[1]);
            start();
            // Only the operator is told, and only when the file's version differs from the running
            // one (1.0 matches it) and version-notifier is true.
            assertEquals(c[2], run("join op *", "join bob"));
        }
    }
}
