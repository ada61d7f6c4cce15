package test;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import main.Game;

/**
 * Test helper: drives the game as a user would (start, find a button by its label, click it on the
 * event thread) and writes save files in the test user's BeAManager folder (user.home is set under
 * target/ by the build).
 */
public final class GameDriver {

    /**
     * Read once when the class loads, so user.home must already point at the test folder.
     */
    public static final File HOME = new File(System.getProperty("user.home"), "BeAManager");

    private GameDriver() { }

    /** Empties the save folder and starts the game the way the jar does. */
    public static Container start() throws Exception {
        clearSaves();
        Game.main(new String[0]);
        return content();
    }

    public static void clearSaves() {
        // mkdirs comes first because listFiles returns null for a folder that does not exist. The
        // results of delete are ignored.
        HOME.mkdirs();
        for (File f : HOME.listFiles()) {
            f.delete();
        }
    }

    /** Writes slot n as the program does: header rows, then (if asked) the bundled rosters. */
    public static File writeSave(int n, String team, int week, int points, boolean rosters) throws IOException {
        // Header rows: club, week, points.
        List<String> lines = new ArrayList<>(Arrays.asList(team, Integer.toString(week), Integer.toString(points)));
        if (rosters) {
            lines.addAll(bundledRosters());
        }
        return writeSave(n, lines);
    }

    /** Needs the save folder that clearSaves makes. */
    public static File writeSave(int n, List<String> lines) throws IOException {
        File f = new File(HOME, "save" + n + ".txt");
        // Files.write replaces an existing slot file rather than appending to it.
        Files.write(f.toPath(), lines, StandardCharsets.UTF_8);
        return f;
    }

    public static List<String> bundledRosters() throws IOException {
        try (InputStream is = GameDriver.class.getResourceAsStream("/files/init.txt")) {
            // Splitting on "\n" alone leaves a trailing '\r' on each line if the resource has CRLF
            // endings. Trailing empty strings are dropped.
            return Arrays.asList(new String(is.readAllBytes(), StandardCharsets.UTF_8).split("\n"));
        }
    }

    /** Adds a club in the save layout; each triple is role, count, value, players named "club roleN". */
    public static void club(List<String> lines, String name, int budget, int module, Object... roleCountValue) {
        // Each role code is followed by its section title, so indexOf(role) + 1 picks the title.
        String[] headers = {"P", "PORTIERI", "D", "DIFENSORI", "C", "CENTROCAMPISTI", "A", "ATTACCANTI"};
        lines.addAll(Arrays.asList(name, Integer.toString(budget), Integer.toString(module)));
        String last = "";
        int n = 0;
        for (int k = 0; k < roleCountValue.length; k += 3) {
            String role = (String) roleCountValue[k];
            // A section title is written only when the role changes. Consecutive triples of one
            // role share a section and keep numbering: "D",2,80,"D",1,65 gives D1 and D2 at 80 and
            // D3 at 65.
            if (!role.equals(last)) {
                lines.add(headers[Arrays.asList(headers).indexOf(role) + 1]);
                last = role;
                n = 0;
            }
            for (int c = 0; c < (Integer) roleCountValue[k + 1]; c++) {
                lines.add(name + " " + role + (++n));
                lines.add(roleCountValue[k + 2].toString());
            }
        }
        // A blank line closes the club.
        lines.add("");
    }

    /** Starts the game on a week-0 save of the club and loads it: Gioca, then Carica. */
    public static Container newGame(String club) throws Exception {
        start();
        writeSave(1, club, 0, 0, false);
        return loadSlot1();
    }

    /** Starts the game on slot 1 saved at that week with the bundled rosters, and loads it. */
    public static Container savedGame(String club, int week, int points) throws Exception {
        start();
        writeSave(1, club, week, points, true);
        return loadSlot1();
    }

    /** Ends the rosters written with club(), saves them in slot 1 and loads them as Carica does. */
    public static void loadClubs(List<String> lines) throws IOException {
        // The list passed in is changed. lines.get(1) is the week row of the header written by the
        // caller.
        lines.add("FINE ROSE");
        // Clears the folder so that writeSave has it and no other slot is left over.
        clearSaves();
        Game.load(writeSave(1, lines).getAbsolutePath(), Integer.parseInt(lines.get(1)));
    }

    /** From the start screen: Gioca, then Carica on the first used slot. */
    public static Container loadSlot1() throws Exception {
        click(content(), "Gioca");
        // button() takes the first Carica, which is slot 1 when it is the only used slot.
        click(frame("Seleziona il salvataggio...").getContentPane(), "Carica");
        return content();
    }

    public static JFrame frame(String title) {
        JFrame found = null;
        // Returns the last visible frame with the title, or null if there is none; LoadGameTest
        // relies on the null. The cast assumes a JFrame.
        for (Frame f : Frame.getFrames()) {
            if (f.isVisible() && title.equals(f.getTitle())) {
                found = (JFrame) f;
            }
        }
        return found;
    }

    public static Container content() {
        return frame("Be a Manager").getContentPane();
    }

    /**
     * Depth first, each parent before its children, in the order they were added.
     */
    public static <T extends Component> List<T> all(Container c, Class<T> type) {
        List<T> list = new ArrayList<>();
        for (Component child : c.getComponents()) {
            if (type.isInstance(child)) {
                list.add(type.cast(child));
            }
            if (child instanceof Container) {
                list.addAll(all((Container) child, type));
            }
        }
        return list;
    }

    /** The buttons with this label, in the order they were added. */
    public static List<JButton> buttons(Container c, String text) {
        List<JButton> list = all(c, JButton.class);
        list.removeIf(b -> !text.equals(b.getText()));
        return list;
    }

    public static JButton button(Container c, String text) {
        // Throws IndexOutOfBoundsException when no button has the label.
        return buttons(c, text).get(0);
    }

    public static void click(Container c, String text) throws Exception {
        click(button(c, text));
    }

    public static void click(AbstractButton b) throws Exception {
        // invokeAndWait returns only after the listeners have run, so the assertions that follow
        // see the result. It throws if called from the event thread.
        onEdt(b::doClick);
    }

    public static void onEdt(Runnable r) throws Exception {
        SwingUtilities.invokeAndWait(r);
    }

    /**
     * Only JLabel text is collected; an entry can be null.
     */
    public static List<String> texts(Container c) {
        List<String> list = new ArrayList<>();
        for (JLabel l : all(c, JLabel.class)) {
            list.add(l.getText());
        }
        return list;
    }
}
