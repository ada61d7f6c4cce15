/*
 * Builds the save-slot screens for three fixed files in a BeAManager folder under the user's home,
 * creating each panel once in the constructor. A missing file gets a Crea button that opens team
 * choice for its path. An existing file shows the team name and week from its first two lines,
 * with buttons to load or delete it. Loading parses the stored week, calls Game.load and shows the
 * end-of-season panel at week 39 or the main game panel otherwise; deleting removes the file and
 * swaps in a new SavesPanel.
 */
package file;

import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

import main.Game;

import views.ChooseTeamPanel;
import views.EndSeasonPanel;
import views.MainGamePanel;
import views.SavesPanel;

public class SavesManager {

    private static final String USER = System.getProperty("user.home") + System.getProperty("file.separator") + "BeAManager" + System.getProperty("file.separator");
    /**
     * Stored week that marks the end of the season; both the slot label and loadSaveFile test for
     * it.
     */
    private static final int LASTWEEK = 39;

    private final String[] paths;
    private final File[] saves;
    private Map<String, JPanel> panels = new HashMap<>();
    /**
     * Second line of each existing save, as text, keyed by absolute path; loadSaveFile parses it.
     */
    private Map<String, String> weeks = new HashMap<>();

    public SavesManager() {
        final File dir = new File(USER);
        // Creates the folder if missing, so the save files and CurrentSaveManager's init.txt can
        // be written there.
        dir.mkdir();
        paths = new String[] {USER + "save1.txt", USER + "save2.txt", USER + "save3.txt"};
        saves = new File[] {new File(paths[0]), new File(paths[1]), new File(paths[2])};    
        for(final File f : this.saves) {
            // Panels are keyed by absolute path; getPanel builds its key as USER plus a file name
            // such as save1.txt.
            this.panels.put(f.getAbsolutePath(), createPanel(f));
        }
    }

    public JPanel getPanel(String s) {
        return this.panels.get(USER + s);
    }

    private JPanel createPanel(final File f) {
        final JPanel p = new JPanel(new GridLayout(2, 1));
        final JPanel stateP = new JPanel(new FlowLayout());
        final JPanel buttonsP = new JPanel(new FlowLayout());
        if (!f.exists()) {
            final JLabel l = new JLabel("Nessun Salvataggio Effettuato");
            stateP.add(l);
            final JButton b = new JButton("Crea");
            b.addActionListener(new InitSave());
            b.setActionCommand(f.getAbsolutePath());
            buttonsP.add(b);
        } else {
            // The label reads ERROR unless the first two lines are read without an IOException.
            JLabel l = new JLabel("ERROR");
            stateP.add(l);
            try (BufferedReader br = new BufferedReader(new FileReader(f))) {
                final String t = br.readLine();
                weeks.put(f.getAbsolutePath(), br.readLine());
                // Example: week line "39" shows "Team - Fine stagione", while "12" shows "Team -
                // Settimana: 12".
                if (Integer.parseInt(weeks.get(f.getAbsolutePath())) == LASTWEEK) {
                    l.setText(t + " - Fine stagione");
                } else {
                    l.setText(t + " - Settimana: " + weeks.get(f.getAbsolutePath()));
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            final JButton b1 = new JButton("Carica");
            b1.setActionCommand(f.getAbsolutePath());
            b1.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(final ActionEvent e) {
                    loadSaveFile(f.getAbsolutePath());
                }
            });
            final JButton b2 = new JButton("Elimina");
            b2.setActionCommand(f.getAbsolutePath());
            b2.addActionListener(new DelFile());
            buttonsP.add(b1);
            buttonsP.add(b2);
        }
        p.add(stateP);
        p.add(buttonsP);
        return p;
    }

    private void loadSaveFile(final String filePath) {
        try {
            // A path absent from weeks gives parseInt(null), whose NumberFormatException is caught
            // below.
            int week = Integer.parseInt(this.weeks.get(filePath));
            Game.load(filePath, week);
            // The saves panel is closed before the game panel is shown.
            Game.closeSavesPanel();
            if (week == LASTWEEK) {
                Game.changePanel(new EndSeasonPanel());
            } else {
                Game.changePanel(new MainGamePanel());
            }
        } catch (IOException | NumberFormatException e1) {
            e1.printStackTrace();
        }
    }


    public class DelFile implements ActionListener {
        @Override
        public void actionPerformed(final ActionEvent e) {
            // The action command carries the file path set in createPanel.
            final File f = new File(e.getActionCommand());
            f.delete();
            Game.changeSavesPanel(new SavesPanel());    
        } 
    }

    public class InitSave implements ActionListener {  
        @Override
        public void actionPerformed(final ActionEvent event) {
            // Passes the empty slot's path on so the new game is saved there.
            Game.changeSavesPanel(new ChooseTeamPanel(event.getActionCommand()));    
        }
    }

}
