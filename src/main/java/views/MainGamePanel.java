/*
 * Builds the in-game hub screen: the current team's logo above five equal-sized buttons for
 * playing, line-up, transfers, objectives and saving. Every button except save asks the controller
 * to switch to a newly built screen, and save calls the controller's save. The transfers button is
 * coloured from the shared OfferManager's list when the panel is constructed.
 */
package views;

import controller.classes.MainGameController;
import controller.interfaces.IMainGameController;

import file.CurrentSaveManager;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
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

import transferManager.OfferManager;

/**
 * Classe grafica, raffigura la schermata del gameplay, qui comprendiamo i pulsanti che permettono di saltare alle varie schermate presenti
 * nell'istanza. Tale schermata viene gestita da un oggetto specifico, MainGameController.
 *
 */
public class MainGamePanel extends JPanel {

	private static final long serialVersionUID = 6861357039879260476L;

	private Image bgImage; // Immagine dello sfondo.
	private final String[] buttonString = { "Gioca", "Formazione", "Trasferimenti", "Obiettivi", "Salva" };

	private final JButton[] button = { new JButton(buttonString[0]), new JButton(buttonString[1]), new JButton(buttonString[2]), new JButton(
			buttonString[3]), new JButton(buttonString[4]) };

	private final CurrentSaveManager csm = CurrentSaveManager.getInstance();

	private Image img;

	private final IMainGameController c = new MainGameController();

	/**
	 * Costruttore di MainGamePanel.
	 */
	public MainGamePanel() {
		super(new GridBagLayout());

		try {
			bgImage = ImageIO.read(MainGamePanel.class.getResource("/images/gamebg.jpg"));
			// The logo file name is the current team's name string followed by .png.
			img = ImageIO.read(MainGamePanel.class.getResource(
					new StringBuilder("/images/teams/").append(csm.getCurrentTeamString()).append(".png").toString()));
		} catch (final IOException e2) {
			e2.printStackTrace();
		}

		final JPanel bp = new JPanel(new GridBagLayout());
		final GridBagConstraints gbc = new GridBagConstraints();

		gbc.gridy = 0;
		gbc.insets = new Insets(5, 5, 5, 5);

		// The logo is added without constraints, and gridy then moves to 1 so the buttons start
		// below it.
		bp.add(new JLabel(new ImageIcon(img)));
		gbc.gridy++;

		// Taken from "Trasferimenti", the longest label, so all five buttons share its size.
		final Dimension d = button[2].getPreferredSize();

		for (int i = 0; i < 5; i++) {
			button[i].setPreferredSize(d);
			bp.add(button[i], gbc);
			gbc.gridy++;
		}

		// Aggiungo ai pulsanti gli ascoltatori .

		button[0].addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(final ActionEvent e) {
				c.changePanel(new PlayMatchPanel());
			}
		});

		button[1].addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(final ActionEvent e) {
				c.changePanel(new StartingLineUpPanel());
			}
		});

		button[2].addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(final ActionEvent e) {
				c.changePanel(new TransferPanel());
			}
		});

		button[3].addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(final ActionEvent e) {
				// Points and week are read when the button is clicked, not when the panel is
				// built.
				c.changePanel(new StandingsPanel(csm.getPoints(), csm.getWeek()));
			}
		});

		button[4].addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(final ActionEvent e) {
				// A failed save only prints the stack trace; the screen stays as it is.
				try {
					c.save();
				} catch (final IOException e1) {
					e1.printStackTrace();
				}
			}
		});

		// Colore del nome del pulsante transferimenti cambiato a seconda della presenza di proposte da parte di altre squadre.
		if (OfferManager.getInstance().getOfferList().size() == 0) {
			// Red means at least one offer is pending. The colour is fixed at construction, so it
			// changes only when a new MainGamePanel is built.
			button[2].setForeground(Color.DARK_GRAY);
		} else {
			button[2].setForeground(Color.RED);
		}

		bp.setOpaque(false);
		add(bp);
	}

	@Override
	protected void paintComponent(final Graphics g) {
		super.paintComponent(g);
		// The background is stretched to the panel size over the cleared area; bp is non-opaque,
		// so the image shows around the buttons.
		g.drawImage(bgImage, 0, 0, getWidth(), getHeight(), null);
	}
}
