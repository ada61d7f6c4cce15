/*
 * Builds the start screen: a background image with two stacked buttons, one calling the
 * controller's selSaveFile and one switching to a new CreditsPanel.
 */
package views;

import controller.classes.MainController;
import controller.interfaces.IMainController;

import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * Classe grafica, raffigura la schermata iniziale del programma, qui comprendiamo il pulsante di gioco ed il pulsante di crediti. Tale
 * schermata viene gestita da un oggetto specifico, MainController.
 *
 */
public class MainPanel extends JPanel {

	private static final long serialVersionUID = -3817897158568158079L;

	private final String[] buttonTexts = { "Gioca", "Crediti" };
	private final JButton[] buttons = { new JButton(buttonTexts[0]), new JButton(buttonTexts[1]) };
	private Image bgImage;

	private final IMainController c = new MainController();

	/**
	 * Costruttore di MainPanel.
	 */
	public MainPanel() {
		super(new GridBagLayout());

		try {
			// On an IOException, the trace is printed and bgImage stays null.
			bgImage = ImageIO.read(MainPanel.class.getResource("/images/bg.jpg"));
		} catch (final IOException e1) {
			e1.printStackTrace();
		}

		final JPanel bp = new JPanel(new GridBagLayout());
		final GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridy = 0;
		gbc.insets = new Insets(5, 5, 5, 5);
		// gridy is raised between the two adds so the buttons stack in one column.
		bp.add(buttons[0], gbc);
		gbc.gridy++;
		bp.add(buttons[1], gbc);
		// Non-opaque, so the background image shows around the buttons.
		bp.setOpaque(false);
		add(bp);

		buttons[0].addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(final ActionEvent e) {
				// The play button hands everything over to the controller's selSaveFile.
				c.selSaveFile();
			}
		});

		buttons[1].addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(final ActionEvent e) {
				c.changePanel(new CreditsPanel());
			}
		});

	}

	@Override
	protected void paintComponent(final Graphics g) {
		// Drawn after the default painting and stretched to the panel's current width and height.
		super.paintComponent(g);
		g.drawImage(bgImage, 0, 0, getWidth(), getHeight(), null);
	}

}
