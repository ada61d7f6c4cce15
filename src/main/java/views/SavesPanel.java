package views;

import file.SavesManager;

import java.awt.GridLayout;

import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

/**
 * view dei saves.
 * One row for each of the three fixed save slots, save1.txt to save3.txt.
 */
public class SavesPanel extends JPanel {
	
	private static final long serialVersionUID = -9135205456355476482L;
	
	/**
	 * costruttore.
	 */
	public SavesPanel() {
		super(new GridLayout(3, 1));
		SavesManager sm = new SavesManager();
		for(int i=1; i<=3; i++){
			JPanel p = sm.getPanel("save"+i+".txt");
			p.setBorder(new TitledBorder("Salvataggio "+i));
			add(p);
		}
		setVisible(true);
	}
	
}
