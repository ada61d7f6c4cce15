/*
 * Small 300 by 300 window for picking a player for line-up slot i in role r. The combo lists the
 * names of the current team's players whose role equals r and who are not yet in list. Aggiungi
 * writes the chosen player into labels[i] and values[i], inserts him into list, relabels
 * buttons[i] and may enable ret, then closes the window. The arrays, the list and ret belong to
 * the caller and are changed in place.
 */
package views;

import file.CurrentSaveManager;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.util.List;

import javax.imageio.ImageIO;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;

import main.Player;
import main.Team;

public class SelPlayerFrame extends JFrame {
	
	private static final long serialVersionUID = 512354158676022975L;
	private final Dimension frameDim = new Dimension(300,300);
	private final CurrentSaveManager csm = CurrentSaveManager.getInstance();
	private final Team team = csm.getCurrentTeam();
	private JComboBox<String> box = new JComboBox<String>();
    private final JButton add = new JButton("Aggiungi");
	private JFrame f;
	private Image image;
	
	public SelPlayerFrame(final String r, final int i, final JLabel[] labels, final JLabel[] values, final JButton[] buttons, final JButton ret, final List<Player> list) {
		try {
			image = ImageIO.read(SelPlayerFrame.class.getResource("/images/switch.png"));
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		setIconImage(image);
		// The frame is kept in f so the anonymous listener, where this refers to the listener, can
		// hide and dispose it.
		this.f = this;
		this.setLayout(new GridBagLayout());
		
		this.setSize(this.frameDim);
		this.setVisible(true);
		final GridBagConstraints gbc = new GridBagConstraints();
		gbc.insets = new Insets(10,10,10,10);
		gbc.gridy=0;
		getContentPane().add(box, gbc);
		gbc.gridy++;
		getContentPane().add(add, gbc);
		
		for (final Player p : this.team.getPlayerList()) {
			// Leaving out players already in list stops the same player from being picked twice.
			if (p.getRole().equals(r) && !list.contains(p)) {
				this.box.addItem(p.getName());
		    }
		}
		
		add.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(final ActionEvent e) {
			    for (final Player p: team.getPlayerList()) {
			        // The match is by name; with an empty combo, getSelectedItem is null, nothing
			        // matches and the window just closes.
			        if (p.getName().equals(box.getSelectedItem())) {
			            labels[i].setText(p.getName());
			            values[i].setText(Integer.toString(p.getValue()));
			            // Inserted at slot i, or at the end while fewer players are chosen, so
			            // slots fill in any order; the line-up is complete once the list holds 11
			            // players, which then enables the save/return button.
			            list.add(Math.min(i, list.size()), p);
			            buttons[i].setText("Elimina");
			            if (list.size() == 11) {
			                ret.setEnabled(true);
				        }
				    }
			    }
				// This runs whether or not a player was added.
				f.setVisible(false);
				f.dispose();
			}
		});
	}
}
