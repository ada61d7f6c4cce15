/*
 * Holds the loaded save as a single shared instance: the user's team name, week, points, every
 * team's roster and a 38-slot opponent schedule. setCurrentFile must run first; it records the
 * save file and, if the user-home init.txt is absent, copies the bundled roster template there.
 * init reads the three header rows from the save file and the rosters from init.txt, while load
 * reads both from the save file; both then build the schedule and resolve the current team. save
 * writes the same line format that load parses. newWeek advances the week and then runs the offer
 * manager's check.
 */
package file;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import main.Player;
import main.Team;

import transferManager.OfferManager;

/**
 * 
 * CURRENT SAVE OSSIA SALVATAGGIO CARICATO
 */
public final class CurrentSaveManager {

    /**
     * Save file set by setCurrentFile; init and load read it, save rewrites it.
     */
    private File currentFile;

    /**
     * Classpath roster template; setCurrentFile copies it and then closes it in its finally block.
     */
    private final InputStream is = CurrentSaveManager.class.getResourceAsStream("/files/init.txt");
    /**
     * User-home copy of the roster template, in the same BeAManager folder that SavesManager
     * creates; init reads teams from it.
     */
    private final File initFile = new File(System.getProperty("user.home")
                                           + System.getProperty("file.separator")
                                           + "BeAManager"
                                           + System.getProperty("file.separator")
                                           + "init.txt");
    /**
     * Teams in file order; setSchedule, setCurrentTeam and getNextMatchTeam search it by name.
     */
    private List<Team> teamList = new ArrayList<>();
    private String currentTeamString;
    private Team currentTeam;
    /**
     * Week number starting at 1; getNextMatch reads schedule[week - 1].
     */
    private int week;
    private int points;
    /**
     * setSchedule writes each opponent at i and again at i + 19, so exactly 19 opponents fill all
     * 38 slots.
     */
    private String[] schedule = new String[38];

    /**
     * Created eagerly; the private constructor keeps it the only instance.
     */
    private static final CurrentSaveManager SINGLETON = new CurrentSaveManager();

    private CurrentSaveManager() { }

    public static CurrentSaveManager getInstance() {
        return SINGLETON;
    }

    public void setCurrentFile(final File f) {
        this.currentFile = f;
        if (!this.initFile.exists()) {
            // The output is closed before the catch runs, so a partial copy can be deleted.
            try (OutputStream os = new FileOutputStream(this.initFile)) {
                // read returns -1 at end of stream, and only the first read bytes are written
                // because the last chunk may be partly filled.
                int read = 0;
                byte[] bytes = new byte[1024];
                while ((read = this.is.read(bytes)) != -1) {
                    os.write(bytes, 0, read);
                }
            } catch (IOException e) {
                e.printStackTrace();
                // A partial copy is dropped so that the next start copies the rosters again.
                this.initFile.delete();
            } finally {
                if (this.is != null) {
                    try {
                        this.is.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }    
                }
            }
        }
    }

    /**
     * Starts a new game: header from the save file, rosters from the template.
     */
    public void init() throws IOException {
        try (BufferedReader br = new BufferedReader(new FileReader(this.currentFile))) {
            loadFirstRows(br);
        }
        // Turns the stored week into the first week to play, e.g. 0 becomes 1 so getNextMatch
        // reads schedule[0].
        this.week++;
        try (BufferedReader br = new BufferedReader(new FileReader(this.initFile))) {
            loadTeams(br);
        }
        setSchedule();
        setCurrentTeam();
    }

    /**
     * The save file holds the header followed by the rosters, so a single reader continues from
     * one to the other.
     */
    public void load() throws IOException {
        try (BufferedReader br = new BufferedReader(new FileReader(this.currentFile))) {
            loadFirstRows(br);
            loadTeams(br);
        }
        setSchedule();
        setCurrentTeam();
    }

    /**
     * Reads team blocks until the FINE ROSE line: team name, budget and module lines, then player
     * lines up to a blank line. A role header line (PORTIERI, DIFENSORI, CENTROCAMPISTI,
     * ATTACCANTI) sets the role letter and is followed by a player's name and value; any other
     * line is a player name in the current role. Example: "PORTIERI", "X", "10", "Y", "5" gives
     * two P players, valued 10 and 5.
     */
    private void loadTeams(final BufferedReader br) throws IOException {
        String name = "", s;
        int budget = 0, module = 0;
        // Declared outside the loop, so the role carries into the next team until a header changes
        // it, just as save carries lastRole.
        String role = "";
        while(!(s = br.readLine()).equals("FINE ROSE")) {
            List<Player> tempPlayerList = new ArrayList<>();
            name = s;
            budget = Integer.parseInt(br.readLine());
            module = Integer.parseInt(br.readLine());
            // A blank line ends the current team's players.
            while(!(s = br.readLine()).isEmpty()) {
                if (s.equals("PORTIERI")) {
                    role = "P";
                    // Each Player gets the team name, the role letter, the player name line and
                    // the parsed value line.
                    tempPlayerList.add(new Player(name, role, br.readLine(), Integer.parseInt(br.readLine())));                    
                } else if (s.equals("DIFENSORI")) {
                    role = "D";
                    tempPlayerList.add(new Player(name, role, br.readLine(), Integer.parseInt(br.readLine())));       
                } else if (s.equals("CENTROCAMPISTI")) {
                    role = "C";
                    tempPlayerList.add(new Player(name, role, br.readLine(), Integer.parseInt(br.readLine())));   
                } else if (s.equals("ATTACCANTI")) {
                    role = "A";
                    tempPlayerList.add(new Player(name, role, br.readLine(), Integer.parseInt(br.readLine())));                    
                } else {
                    tempPlayerList.add(new Player(name, role, s, Integer.parseInt(br.readLine())));
                }
            }
            // Teams are appended, so teamList keeps their file order.
            Team tempTeam = new Team(name, budget, module, tempPlayerList);            
            teamList.add(tempTeam);
        }
    }

    /**
     * Header order is team name, week, points; save writes them in the same order.
     */
    private void loadFirstRows(final BufferedReader br) throws IOException {
        this.currentTeamString = br.readLine();  
        this.week = Integer.parseInt(br.readLine());
        this.points = Integer.parseInt(br.readLine());
    }

    public List<Team> getTeamList() {
        return this.teamList;
    }

    public String getCurrentTeamString() {
        return this.currentTeamString;
    }

    public Team getCurrentTeam() {
        return this.currentTeam;
    }

    /**
     * Week 1 reads schedule[0] and week 20 reads schedule[19], the first slot of the second round.
     */
    public String getNextMatch() {
        return this.schedule[this.week - 1];
    }

    /**
     * Returns null when no team's name matches the scheduled opponent.
     */
    public Team getNextMatchTeam() {
        for (final Team t : this.teamList) {
            if (t.getTeamName().equals(getNextMatch())) {
                return t;
            }
        }
        return null;
    }

    public int getPoints() {
        return this.points;
    }

    public void addPoints(int i) {
        this.points += i;
    }

    public int getWeek() {
        return this.week;
    }

    /**
     * The week advances before the offer check runs.
     */
    public void newWeek() {
        this.week++;
        OfferManager.getInstance().checkoffers();
    }

    /**
     * i counts only the other teams; with teams A, B, C and current team B, A goes to slots 0 and
     * 19 and C to slots 1 and 20.
     */
    private void setSchedule() {
        int i = 0;
        for (final Team t : this.teamList) {
            if (!t.getTeamName().equals(this.currentTeamString)) {
                this.schedule[i] = t.getTeamName();
                this.schedule[i + 19] = t.getTeamName();
                i++;
            }
        }
    }

    /**
     * The user's team is the one whose name equals the first header line; if none matches,
     * currentTeam keeps its previous value.
     */
    private void setCurrentTeam() {
        for (final Team t : this.teamList) {
            if (t.getTeamName().equals(this.currentTeamString)) {
                this.currentTeam = t;
            }
        }       
    }

    /**
     * Writes the header, then per team its name, budget, module and players as name and value
     * lines, a blank line after each team, and finally FINE ROSE.
     */
    public void save() throws IOException {
        // Kept across teams, so a header is written only when the role differs from the previous
        // player's, even across a team boundary, which loadTeams reads back the same way.
        String lastRole = "";
        this.currentFile.delete();
        this.currentFile.createNewFile();
        try (BufferedWriter bw = new BufferedWriter(new FileWriter(this.currentFile))) {
            bw.write(this.currentTeamString);
            bw.newLine();
            bw.write(Integer.toString(this.week));
            bw.newLine();
            bw.write(Integer.toString(this.points));
            bw.newLine();
            for (final Team t : this.teamList) {
                bw.write(t.getTeamName());
                bw.newLine();
                bw.write(Integer.toString(t.getBudget()));
                bw.newLine();
                bw.write(Integer.toString(t.getModule()));
                bw.newLine();
                for (final Player p : t.getPlayerList()) {
                    if (!lastRole.equals(p.getRole())) {
                        if (p.getRole().equals("P")) {
                            lastRole = "P";
                            bw.write("PORTIERI");    
                        } else if (p.getRole().equals("D")) {
                            lastRole = "D";
                            bw.write("DIFENSORI"); 
                        } else if (p.getRole().equals("C")) {
                            lastRole = "C";
                            bw.write("CENTROCAMPISTI");
                        } else if (p.getRole().equals("A")) {
                            lastRole = "A";
                            bw.write("ATTACCANTI");   
                        }
                   bw.newLine();
                    } 
                    bw.write(p.getName());
                    bw.newLine();
                    bw.write(Integer.toString(p.getValue()));
                    bw.newLine();
                }
                // The blank line is what ends a team's players in loadTeams.
                bw.newLine();
            }   
            // End marker that stops loadTeams; no newline follows it.
            bw.write("FINE ROSE");
        }
    }
}
