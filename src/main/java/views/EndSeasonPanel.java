package views;

import file.CurrentSaveManager;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Classe grafica relativa alla schermata di fine stagione che raffigura i punti ottenuti e la conquista di eventuali titoli o meno.
 *
 */
public class EndSeasonPanel extends JPanel {

	private static final long serialVersionUID = 2514391826959265585L;

	private final CurrentSaveManager csm = CurrentSaveManager.getInstance();

	private Image bgImage;

	/**
	 * Thresholds are in descending order and compared with a strict >. Index i selects
	 * STANDINGS[i]. For example, 86 points give the title, while exactly 85 give the third
	 * message.
	 */
	private static final int[] POINTSTEPS = { 102, 85, 70, 60, 35 };
	private static final Font MYFONT = new Font("Serif", Font.BOLD, 16);

	private Image[] images;

	/**
	 * Six messages for five thresholds. The last one is used when no threshold is passed.
	 */
	private static final String[] STANDINGS = {
			"Hai battuto il precedente record di punti in Serie A",
			"Hai vinto il titolo in Serie A",
			"Ti sei qualificato per la prossima Champions League",
			"Ti sei qualificato per la prossima Europa League",
			"Hai raggiunto la salvezza in Serie A",
			"Sei retrocesso in serie B" };

	/**
	 * Points are read once, when the panel is built.
	 */
	private int points = csm.getPoints();

	/**
	 * Costruttore di EndSeasonPanel.
	 * 
	 * @throws IOException
	 *             eccezione generata dal caricare immagini.
	 */
	public EndSeasonPanel() throws IOException {
		super(new GridBagLayout());

		bgImage = ImageIO.read(EndSeasonPanel.class.getResource("/images/grass.jpg"));

		// The order matters: addLogo uses index 0 for the first two messages, 1 for the third and
		// 2 for the fourth.
		images = new Image[] {
				ImageIO.read(EndSeasonPanel.class.getResource("/images/serie-a.png")),
				ImageIO.read(EndSeasonPanel.class.getResource("/images/cl.png")),
				ImageIO.read(EndSeasonPanel.class.getResource("/images/el.png")) };

		// Saving happens only after all images have loaded. An IOException while reading an image
		// propagates before the save.
		csm.save();

		final GridBagConstraints gbc = new GridBagConstraints();
		gbc.insets = new Insets(5, 5, 5, 5);
		gbc.gridy = 0;

		final JLabel l1 = new JLabel(new StringBuilder("Punti: ").append(points).toString());
		l1.setFont(MYFONT);
		l1.setForeground(Color.WHITE);
		add(l1, gbc);
		gbc.gridy++;

		final String standing = reachedStanding();
		final JLabel l2 = new JLabel(standing);
		l2.setFont(MYFONT);
		l2.setForeground(Color.WHITE);
		add(l2, gbc);
		gbc.gridy++;

		addLogo(this, gbc, standing);
	}

	/**
	 * Metodo che controlla il risultato ottenuto dalla propria squadra alla fine della stagione.
	 * 
	 * @return stringa a seconda del piazzamento ottenuto dalla squadra
	 */
	private String reachedStanding() {
		// Applies at 35 points or fewer.
		String s = STANDINGS[5];
		for (int i = 0; i < 5; i++) {
			if (points > POINTSTEPS[i]) {
				return STANDINGS[i];
			}
		}
		return s;
	}

	/**
	 * Metodo che aggiunge al JPanel dell'End Season un'immagine relativa al risultato ottenuto.
	 * 
	 * @param panel
	 *            panel al quale viene aggiunta l'immagine
	 * @param constraints
	 *            GridBagConstraints del panel
	 * @param standing
	 *            stringa che determina l'immagine da aggiungere
	 */
	private void addLogo(final JPanel panel, final GridBagConstraints constraints, final String standing) {
		// The first two messages share one logo. The last two messages add no image.
		if (standing.equals(STANDINGS[0]) || standing.equals(STANDINGS[1])) {
			panel.add(new JLabel(new ImageIcon(images[0])), constraints);
		} else if (standing.equals(STANDINGS[2])) {
			panel.add(new JLabel(new ImageIcon(images[1])), constraints);
		} else if (standing.equals(STANDINGS[3])) {
			panel.add(new JLabel(new ImageIcon(images[2])), constraints);
		}
	}

	@Override
	protected void paintComponent(final Graphics g) {
		super.paintComponent(g);
		g.drawImage(bgImage, 0, 0, getWidth(), getHeight(), null);
	}

}
