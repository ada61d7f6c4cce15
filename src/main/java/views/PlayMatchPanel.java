/*
 * Pre-match screen: a five-cell row holds the team's own crest, a "? - ?" score and the next
 * opponent's crest, with Gioca, Indietro and a warning line stacked below in GridBag rows. Crest
 * files are looked up under /images/teams/ by the names that CurrentSaveManager returns for the
 * current team and the next match. Gioca hands the three score labels and both buttons to the
 * PlayMatchController, and Indietro switches to a new MainGamePanel. Whether the warning shows is
 * asked of the controller once, at construction.
 */
package views;

import controller.classes.PlayMatchController;
import controller.interfaces.IPlayMatchController;

import file.CurrentSaveManager;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class PlayMatchPanel extends JPanel {
	
	private static final long serialVersionUID = 760901832823638243L;
	private final CurrentSaveManager csm = CurrentSaveManager.getInstance();
	private Image bgImage;
	/**
	 * Indexes 0 and 2 are the score slots and index 1 is the separator; this same array is passed
	 * to c.play on every Gioca click.
	 */
	private JLabel[] l={new JLabel("?"),new JLabel("-"),new JLabel("?")};
	private JButton retB =new JButton("<- Indietro");
	private JButton b=new JButton("Gioca ->");
	private final IPlayMatchController c = new PlayMatchController();
	
	public PlayMatchPanel(){
		super();
		try {
			bgImage=ImageIO.read(PlayMatchPanel.class.getResource("/images/emirates.jpg"));
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		setLayout(new GridBagLayout());
		GridBagConstraints gbc=new GridBagConstraints();
		gbc.insets=new Insets(10,10,10,10);
		gbc.gridy=0;
		// The five columns hold a crest, the three score labels and a crest, in that order; if a
		// crest read throws IOException, its cell is skipped and the later cells shift left.
		final JPanel p=new JPanel(new GridLayout(1,5));
		try {
			p.add(new JLabel(new ImageIcon(ImageIO.read
					(PlayMatchPanel.
					class.getResource("/images/teams/"+
					csm.getCurrentTeamString()+".png")))));
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		// The labels are added between the two crest reads, so they land in the middle three
		// cells.
		for(final JLabel label : l){
			label.setFont(new Font("Serif", Font.BOLD, 30));
			label.setForeground(Color.WHITE);
			label.setHorizontalAlignment(SwingConstants.CENTER);
			p.add(label);
		}
		try {
			p.add(new JLabel(new ImageIcon(ImageIO.read
					(PlayMatchPanel.
					class.getResource("/images/teams/"+
					this.csm.getNextMatch()+".png")))));
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		add(p,gbc);
		gbc.gridy++;
		b.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(final ActionEvent e) {
				c.play(l, retB, b);
			}
		});
		add(b,gbc);
		gbc.gridy++;
		retB.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(final ActionEvent e) {
				c.changePanel(new MainGamePanel());
			}
		});
		add(retB,gbc);
		gbc.gridy++;
		final JLabel warningLabel = new JLabel("ATTENZIONE: Non hai selezionato la formazione titolare");
		// This is decided once here; the label does not update while the panel stays on screen.
		warningLabel.setVisible(c.warningVis());
		warningLabel.setFont(new Font("Serif", Font.BOLD, 15));
		add(warningLabel, gbc);
		warningLabel.setForeground(Color.WHITE);
		p.setOpaque(false);
		// Because this panel is non-opaque, super.paintComponent fills no background, so only the
		// stretched image is drawn behind the children.
		setOpaque(false);
	}
	
	@Override
	protected void paintComponent(final Graphics g){
		super.paintComponent(g);
		g.drawImage(bgImage, 0, 0, this.getWidth(), this.getHeight(), null);
	}

}
