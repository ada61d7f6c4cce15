/*
 * Builds the transfer search screen: a top row with a role combo box, a team combo box, a name
 * text area, and back and search buttons, above a scrollable result panel. Pressing search passes
 * the result panel and the three input components to the controller, and back swaps in a new
 * TransferPanel. A background image is painted under everything, and all inner panels are made
 * non-opaque so it shows through.
 */
package views;

import controller.classes.BuyPlayerController;
import controller.interfaces.IBuyPlayerController;

import java.awt.BorderLayout;
import java.awt.Color;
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
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ScrollPaneConstants;

/**
 * Classe grafica, raffigura la schermata dove CurrentTeam puo' scegliere a quale ruolo, quale squadra ed inserire il corrispettivo nome del
 * giocatore da comprare. Tale schermata viene gestita da un oggetto specifico, BuyPlayerController.
 *
 */
public class BuyPlayerPanel extends JPanel {

	private static final long serialVersionUID = -7410464541152409284L;

	private final String[] labelTexts = { "Ruolo", "Squadra", "Cerca Giocatore" };
	private final JLabel[] labels = { new JLabel(labelTexts[0]), new JLabel(labelTexts[1]), new JLabel(labelTexts[2]) };
	private final JButton returnButton = new JButton("<- Indietro");
	private final JButton cerca = new JButton("Cerca");

	/**
	 * The first entry, "Qualsiasi", is what each combo box selects when it is created.
	 */
	private final String[] strroles = { "Qualsiasi", "P", "D", "C", "A" };
	private final String[] strteams = { "Qualsiasi", "Atalanta", "Cagliari", "Cesena", "Chievo", "Empoli", "Fiorentina", "Genoa", "Hellas",
			"Inter", "Juventus", "Lazio", "Milan", "Napoli", "Palermo", "Parma", "Roma", "Sampdoria", "Sassuolo", "Torino", "Udinese" };

	private Image bgImage;

	private final JComboBox<String> rolesbox = new JComboBox<String>(strroles);
	private final JComboBox<String> teamsbox = new JComboBox<String>(strteams);

	private final JTextArea area = new JTextArea();

	private final IBuyPlayerController bpc = new BuyPlayerController();

	private static final int PANEL_GAP = 5; // Distanze tra i componenti nei JPanel.

	/**
	 * Costruttore di BuyPlayerPanel.
	 */
	public BuyPlayerPanel() {
		super(new BorderLayout());

		try {
			// If loading fails, the stack trace is printed and bgImage stays null.
			bgImage = ImageIO.read(BuyPlayerPanel.class.getResource("/images/calciomercato bg.jpg"));
		} catch (final IOException e1) {
			e1.printStackTrace();
		}

		// panel1 splits the top row into four equal cells, one per sub-panel; panel6 receives the
		// search results.
		final JPanel panel1 = new JPanel(new GridLayout(1, 4));
		final JPanel panel2 = new JPanel(new GridBagLayout());
		final JPanel panel3 = new JPanel(new GridBagLayout());
		final JPanel panel4 = new JPanel(new GridBagLayout());
		final JPanel panel5 = new JPanel(new GridBagLayout());
		final JPanel panel6 = new JPanel(new GridBagLayout());

		final GridBagConstraints gbc = new GridBagConstraints();

		for (final JLabel label : labels) {
			label.setForeground(Color.white);
		}

		// The same constraints object is reused for every sub-panel. GridBagLayout keeps its own
		// copy at each add, so resetting gridy to 0 starts each sub-panel's column afresh.
		gbc.insets = new Insets(PANEL_GAP, PANEL_GAP, PANEL_GAP, PANEL_GAP);
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.gridy = 0;
		panel2.add(labels[0], gbc);
		gbc.gridy++;
		panel2.add(rolesbox, gbc);
		panel1.add(panel2);
		add(panel1, BorderLayout.NORTH);

		gbc.gridy = 0;
		panel3.add(labels[1], gbc);
		gbc.gridy++;
		panel3.add(teamsbox, gbc);
		panel1.add(panel3);

		// The search column gets a larger top inset (10) and left inset (20) than the others.
		gbc.insets = new Insets(PANEL_GAP * 2, PANEL_GAP * 4, PANEL_GAP, PANEL_GAP);
		gbc.gridy = 0;
		panel4.add(labels[2], gbc);
		gbc.gridy++;
		panel4.add(area, gbc);
		panel1.add(panel4);

		// The buttons get no left inset and a doubled bottom and right inset.
		gbc.insets = new Insets(PANEL_GAP, 0, PANEL_GAP * 2, PANEL_GAP * 2);
		gbc.gridy = 0;
		panel5.add(returnButton, gbc);
		returnButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(final ActionEvent e) {
				bpc.changePanel(new TransferPanel());
			}
		});
		gbc.gridy++;
		panel5.add(cerca, gbc);
		panel1.add(panel5);

		final JScrollPane scroll = new JScrollPane(panel6);
		// The vertical scrollbar is always shown, even when the results fit.
		scroll.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
		add(scroll, BorderLayout.CENTER);

		// Without these calls the panels would paint their own background over the image.
		panel1.setOpaque(false);
		panel2.setOpaque(false);
		panel3.setOpaque(false);
		panel4.setOpaque(false);
		panel5.setOpaque(false);
		panel6.setOpaque(false);
		scroll.setOpaque(false);

		cerca.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(final ActionEvent e) {
				bpc.searchPlayer(panel6, rolesbox, teamsbox, area);
			}
		});
	}

	@Override
	protected void paintComponent(final Graphics g) {
		// The image is drawn after super.paintComponent so it covers the cleared background, and
		// it is stretched to the panel's current size.
		super.paintComponent(g);
		g.drawImage(bgImage, 0, 0, getWidth(), getHeight(), null);
	}

}
