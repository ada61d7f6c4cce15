/*
 * End-of-season view built from points p and week w: a StandingsController created from p supplies
 * the standing names, their point thresholds and whether the goal was reached. The rows are
 * stacked in a seven-row grid, one for each line of text plus one for the Indietro button, which
 * opens a new MainGamePanel. The grass image is painted stretched under the rows.
 */
package views;

import controller.classes.StandingsController;
import controller.interfaces.IStandingsController;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * View del responso fine stagione.
 * Summary: own points and games played, four reference thresholds, and whether the goal was
 * reached.
 */
public class StandingsPanel extends JPanel {
	
	private static final long serialVersionUID = 5220747713077602354L;
	private final IStandingsController c;
	private final String[] standings;
	private final int[] pointsteps;
	private Image bgImage;
	private static final Font MYFONT = new Font("Serif", Font.BOLD, 16);
	
	/**
	 * costruttore.
	 * @param p: punti
	 * @param w: week
	 */
	public StandingsPanel(final int p, final int w) {
		// The seven rows are the points line, four standings, the result line and the button row.
		super(new GridLayout(7,1));
		try {
			this.bgImage = ImageIO.read
					(StandingsPanel.
					class.getResource("/images/grass.jpg"));
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		this.c = new StandingsController(p);
		this.standings = this.c.getStandings();
		this.pointsteps = this.c.getPointSteps();
		// Games played are shown as w-1, e.g. w=39 gives 38.
		JLabel l = new JLabel("Punti: "+p+"        Partite Giocate: "+(w-1));
		l.setFont(StandingsPanel.MYFONT);
		l.setForeground(Color.WHITE);
		add(l);
		// Indexes 1 to 4 are shown and index 0 is skipped, so both arrays need at least five
		// entries.
		for(int i=1; i<5; i++){
			l = new JLabel(this.standings[i]+": "+Integer.toString(this.pointsteps[i])+" punti");
			l.setFont(StandingsPanel.MYFONT);
			l.setForeground(Color.WHITE);
			add(l);
		}
		l = new JLabel("Obiettivo raggiunto: "+this.c.reachedStanding());
		l.setFont(StandingsPanel.MYFONT);
		l.setForeground(Color.WHITE);
		add(l);
		
		final JButton ret = new JButton("<- Indietro");
		ret.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(final ActionEvent arg0) {
				c.changePanel(new MainGamePanel());
			}
		});
		final JPanel panel=new JPanel();
		panel.add(ret);
		// The button row is made non-opaque so it does not hide the grass image.
		panel.setOpaque(false);
		add(panel);
	}
	
	@Override
	protected void paintComponent(final Graphics g){
		super.paintComponent(g);
		g.drawImage(this.bgImage, 0, 0, this.getWidth(), this.getHeight(), null);
	}
}
