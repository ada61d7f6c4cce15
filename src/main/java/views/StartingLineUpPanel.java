/*
 * Edits the current team's starting line-up through a StartingLineUpController. Each row button
 * acts on its own text: "Aggiungi" delegates to c.addPlayer with the shared arrays and ret, and
 * "Elimina" removes the named player and resets the row to its role. Changing the module clears
 * the controller's list and resets every row, except while salta is set. ret starts disabled
 * unless a saved line-up is loaded, every removal or module change disables it again, and its
 * click passes the module combo to c.save.
 */
package views;

import controller.classes.StartingLineUpController;
import controller.interfaces.IStartingLineUpController;

import file.CurrentSaveManager;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

import main.Player;

/**
 * view della formazione.
 * Starting line-up editor: 11 rows of role or name, value and an Aggiungi/Elimina button, plus
 * a module selector and a save-and-return button.
 */
public class StartingLineUpPanel extends JPanel {
	
	private static final long serialVersionUID = -4643231134144313295L;
	private JLabel[] labels = new JLabel[11];
	private JLabel[] values = new JLabel[11];
	private JButton[] buttons = new JButton[11];
	/**
	 * Each entry gives three digits for defenders, midfielders and strikers; every entry sums to
	 * 10, which with the goalkeeper fills the 11 rows.
	 */
	private final String[] modules = { "343", "352", "433", "442", "451", "532", "541" };
	private final JComboBox<String> moduleBox = new JComboBox<String>(this.modules);
	private final CurrentSaveManager csm = CurrentSaveManager.getInstance();
	private final JButton ret=new JButton("<- Indietro");
	private final IStartingLineUpController c = new StartingLineUpController();
	/**
	 * salta is set only around the programmatic module selection in setCurrentStrings.
	 */
	private boolean salta=false;
	
	/**
	 * costruttore.
	 */
	public StartingLineUpPanel() {
		super(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.insets = new Insets(5,5,5,5);
		gbc.gridx = 0;
		gbc.gridy = 0;
		add(this.ret, gbc);
		gbc.gridx++;
		add(this.moduleBox, gbc);
		gbc.gridy++;
		gbc.gridx = 0;
		for (int i=0; i<11; i++){
			this.labels[i] = new JLabel();
			add(this.labels[i], gbc);
			gbc.gridx++;
			this.values[i] = new JLabel();
			add(this.values[i], gbc);
			gbc.gridx++;
			this.buttons[i] = new JButton();
			add(this.buttons[i], gbc);
			gbc.gridy++;
			gbc.gridx = 0;
			// The row index travels in the action command because the anonymous listener cannot
			// capture the changing loop variable.
			this.buttons[i].setActionCommand(Integer.toString(i));
			this.buttons[i].addActionListener(new ActionListener() {
				
				@Override
				public void actionPerformed(final ActionEvent e) {
					final int i = Integer.parseInt(e.getActionCommand());
				    if (buttons[i].getText().equals("Aggiungi")) {
						c.addPlayer(i, labels, values, buttons, ret);
					}
					else if (buttons[i].getText().equals("Elimina")) {
					    c.remove(labels[i].getText());
					    // After a removal fewer than 11 players remain, so saving stays disabled
					    // until the row is filled again.
					    ret.setEnabled(false);
					    labels[i].setText(chooseString(i));
					    values[i].setText("0");
					    buttons[i].setText("Aggiungi");
					}
				}
			});
		}
		
		ret.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(final ActionEvent arg0) {
				c.save(moduleBox);
			}
		});

		this.moduleBox.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(final ActionEvent e) {
				if(!salta){
					// A new module changes which role each row needs, so the chosen players are
					// dropped and every row shows its role placeholder again.
					c.removeAll();
					setFirstStrings();
					ret.setEnabled(false);
				}
			}
		});
		
		// A null line-up means none has been saved yet for the team.
		if (this.csm.getCurrentTeam().getStartingLineUp() == null) {
			//formazione iniziale
			setFirstStrings();
			ret.setEnabled(false);
		}
		else{
			//se mi serve precaricare i giocatori e il modulo
			this.c.setList(this.csm.getCurrentTeam().getStartingLineUp());
			setCurrentStrings();
			ret.setEnabled(true);
		}
		
	}
	
	private void setFirstStrings(){
		//stampa dentro ai jlabel e jbutton il ruolo dei giocatori
		for (int i=0; i<11; i++){
			this.labels[i].setText(chooseString(i));
			this.values[i].setText("0");
			this.buttons[i].setText("Aggiungi");
		}
	}
	
	/**
	 * Splits the module into its digits and maps row i to a role. For 433 there are 4 defenders,
	 * (433-400)/10=3 midfielders and 433-400-30=3 strikers, so row 0 is Portiere, rows 1-4
	 * Difensore, rows 5-7 Centrocampista and rows 8-10 Attaccante. Since every module sums to 10,
	 * rows 0 to 10 always get a role.
	 */
	private String chooseString(final int i){
		final int m = Integer.parseInt((String) this.moduleBox.getSelectedItem());
		final int defenderNum = m / 100;
		final int midfielderNum = (m - (defenderNum * 100)) / 10;
		final int strikerNum = m - (defenderNum * 100) - (midfielderNum * 10);
		
		if (i == 0) {
		    return "Portiere";
		}
		
		else if (i <= defenderNum) {
		    return "Difensore";
		}
		
		else if (i <= defenderNum + midfielderNum) {
		    return "Centrocampista";
		}
		
		else if (i <= defenderNum + midfielderNum + strikerNum) {
			return "Attaccante";
		}
		return null;
	}
	
	private void setCurrentStrings(){
		int i=0;
		//stampa i giocatori in formazione con i valori
		salta=true;
		this.moduleBox.setSelectedItem(Integer.toString(this.csm.getCurrentTeam().getModule()));
		salta=false;
		// Rows are filled in list order, so the saved list must hold at most 11 players.
		for(final Player p : this.csm.getCurrentTeam().getStartingLineUp()){
			this.labels[i].setText(p.getName());
			this.values[i].setText(Integer.toString(p.getValue()));
			this.buttons[i].setText("Elimina");
			i++;
		}
	}
}
