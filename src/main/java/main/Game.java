/*
 * Boots the Swing application: the constructor loads two icon images, opens the main window with a
 * MainPanel and starts a background thread that keeps revalidating and repainting it. Static
 * helpers let other screens swap the main content, open, refill or close a separate save-selection
 * window, look up a team name, and create or load a save file. Both windows live in static fields.
 * The constructor must run before changePanel, and selSaveFile must run before changeSavesPanel,
 * closeSavesPanel or init.
 */
package main;

import file.CurrentSaveManager;

import java.awt.Dimension;
import java.awt.Image;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.JFrame;
import javax.swing.JPanel;

import views.MainPanel;
import views.SavesPanel;

public class Game {
    private static JFrame mainFrame;
    private static JFrame saveFrame;
    private static final Dimension FRAMEDIM = new Dimension(640,480);
    private static final Dimension SAVEDIM = new Dimension(300,300);
    /**
     * getTeamName indexes this array, so valid indexes run from 0 to 19.
     */
    private final static String[] TEAMNAMES = { "Atalanta", "Cagliari", "Cesena",
            "Chievo", "Empoli", "Fiorentina", "Genoa", "Hellas", 
            "Inter", "Juventus", "Lazio", "Milan", "Napoli", "Palermo", 
            "Parma", "Roma", "Sampdoria", "Sassuolo", "Torino", "Udinese" };
    private Image iconImage;
    /**
     * This field is static, unlike iconImage, because the static selSaveFile reads it. It stays
     * null until a Game has been constructed.
     */
    private static Image saveIconImage;
    
    public Game() {

        try {
            iconImage = ImageIO.read(Game.class.getResource("/images/icon.png"));
            saveIconImage = ImageIO.read(Game.class.getResource("/images/saveIcon.png"));
        } catch (IOException e) {
            e.printStackTrace();
        }              
        
        mainFrame = new JFrame("Be a Manager");
        mainFrame.setIconImage(iconImage);

        mainFrame.setSize(FRAMEDIM);
        // Closing the main window ends the whole JVM, including the repaint thread.
        mainFrame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        changePanel(new MainPanel());
        mainFrame.setVisible(true);          
        
        Agent agent = new Agent(mainFrame);
        // running must be true before start, otherwise run sees false at once and the thread ends
        // immediately.
        agent.setRunning(true);
        agent.start();
        
    }
    
    public static void main(String[] args) {
        new Game();
    }
    
    // Thread per il repaint
    public class Agent extends Thread {
        private JFrame frame;
        private boolean running = false;
        
        public Agent(JFrame f) {
            frame = f;
        }
        
        @Override
        public void run() {
            // Loops about ten times a second so that panel swaps are laid out and drawn. An
            // interrupt is printed and the loop carries on.
            while(running) {
                frame.revalidate();
                frame.repaint();
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
        
        public void setRunning(boolean b) {
            running = b;
        }
    }
    
 // Metodi per cambio pannello
    public static void changePanel(JPanel p) {
        // Clears the old content pane before replacing it, and revalidate then lays out the new
        // panel.
        mainFrame.getContentPane().removeAll();
        mainFrame.setContentPane(p);
        mainFrame.revalidate();    
    }
    
    // FRAME SAVES
    public static void selSaveFile() {
        saveFrame = new JFrame("Seleziona il salvataggio...");

        saveFrame.setIconImage(saveIconImage);
        saveFrame.setSize(SAVEDIM);

        changeSavesPanel(new SavesPanel());

        saveFrame.setVisible(true); 
        
    }
    
    public static void changeSavesPanel(JPanel p) {
        saveFrame.getContentPane().removeAll();
        saveFrame.setContentPane(p);
        saveFrame.revalidate();    
    }
    
    public static void closeSavesPanel() {
        saveFrame.setVisible(false);
        // dispose releases the window's native resources, but saveFrame still points at the
        // disposed frame.
        saveFrame.dispose();
    }
    
    // Ritorna il nome di una delle squadre disponibili
    public static String getTeamName(int i) {
        // Throws ArrayIndexOutOfBoundsException for any i outside 0 to 19.
        return TEAMNAMES[i];
    }
    
    // Inizializzazione partita
    public static void init(String team, String filePath) throws IOException {       
            File f = new File(filePath);
            // createNewFile only makes an empty file if none exists, and the FileWriter below
            // truncates any existing file. An existing save at this path is therefore overwritten.
            f.createNewFile();
            try (BufferedWriter bw = new BufferedWriter(new FileWriter(f))) {
                // The new save holds three lines: the team name, then 0, then 0.
                bw.write(team);
                bw.newLine();
                bw.write("0");
                bw.newLine();
                bw.write("0");
                bw.newLine(); 
            }
            // Refreshes the save window with a new SavesPanel, so saveFrame must already exist.
            changeSavesPanel(new SavesPanel());           
    }
    
    // Carica partita esistente
    public static void load(String filePath, int week) throws IOException {       
            CurrentSaveManager.getInstance().setCurrentFile(new File(filePath));
            // A week of 0 goes through init and any other week goes through load. Both act on the
            // file set just above.
            if(week == 0) {
                CurrentSaveManager.getInstance().init();
            } else {
                CurrentSaveManager.getInstance().load();                
            }
            
    }
}
