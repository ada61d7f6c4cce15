/*
 * Shows a black credits screen: a text area holding the credits text, stacked above a back button
 * that asks the controller to switch to a new MainPanel.
 */
package views;

import controller.classes.Controller;
import controller.interfaces.IController;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.TextArea;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * Classe grafica, raffigura la schermata dei crediti con il pulsante per tornare alla schermata iniziale. Tale schermata viene gestita da
 * un oggetto specifico, Controller.
 *
 */
public class CreditsPanel extends JPanel {

	private static final long serialVersionUID = -3380044984608933989L;

	/**
	 * This is an AWT TextArea rather than a Swing component; its colours are set separately so it
	 * blends with the black panel.
	 */
	private final TextArea text = new TextArea();
	private final JButton returnButton = new JButton("<- Indietro");

	/**
	 * Line breaks in the string become separate lines in the text area, with a blank line between
	 * the two groups.
	 */
	private final String s = "Autori:\n"
			+ "> Verdi Carlo\n"
			+ "> Neri Andrea\n\n"
			+ "Immagini:\n"
			+ "> http://www.dream-wallpaper.com/\n"
			+ "> http://www.tuttosport.com/\n"
			+ "> http://icons.iconarchive.com\n"
			+ "> http://png-3.findicons.com\n"
			+ "> http://soccer-tricks.com/\n"
			+ "> http://arsenalwallpapers10.net/";

	private final IController c = new Controller();

	/**
	 * Costruttore di CreditsPanel.
	 */
	public CreditsPanel() {
		super(new GridBagLayout());
		setBackground(Color.BLACK);
		text.setBackground(Color.BLACK);
		text.setForeground(Color.WHITE);
		text.setText(s);
		final GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridy = 0;
		gbc.insets = new Insets(5, 5, 5, 5);
		add(text, gbc);
		// The second row, so the button sits under the text.
		gbc.gridy++;
		add(returnButton, gbc);
		returnButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(final ActionEvent e) {
				c.changePanel(new MainPanel());
			}
		});
	}
}
