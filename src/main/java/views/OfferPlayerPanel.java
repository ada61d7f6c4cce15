/*
 * Builds the screen for making an offer on one Player: a header with the player's name, value and
 * price, then a left column with a text area, the budget and a combo that the controller fills.
 * The right column holds the Offri button above a hidden message label. Both buttons work through
 * the IOfferPlayerController built from the same Player, and each Offri click hands it the combo,
 * the text area, the label and the button. The background image is stretched over the whole panel,
 * and the nested panels are made non-opaque so it shows through.
 */
package views;

import controller.classes.OfferPlayerController;
import controller.interfaces.IOfferPlayerController;

import java.awt.BorderLayout;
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
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;

import main.Player;

public class OfferPlayerPanel extends JPanel {
	
	private static final long serialVersionUID = -2254741813589507694L;
	private final JTextArea area=new JTextArea(1,15);
	private final JButton returnButton = new JButton("<- Indietro");
	private final JButton offri = new JButton("Offri");
	private final JComboBox<String> changeplayer=new JComboBox<String>();
	private final JLabel frase = new JLabel();
	private Image bgImage;
	private final IOfferPlayerController op;
	
	/**
	 * C sets the two columns of panel1: the input column on the left and the button column on the
	 * right.
	 */
	private static final int C=2;
	private static final int CAR1=17;
	private static final int CAR2=15;
	/**
	 * D is the 10-pixel inset used on all four sides in both GridBag columns.
	 */
	private static final int D=10;

	public OfferPlayerPanel(Player p){
		super(new BorderLayout());
		op = new OfferPlayerController(p);
		try {
			// If reading fails, the stack trace is printed and bgImage stays null.
			bgImage=ImageIO.read(OfferPlayerPanel.class.getResource("/images/calciomercato bg.jpg"));
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		final JPanel panel1=new JPanel(new GridLayout(1,C));
		final JPanel panel2=new JPanel(new GridBagLayout());
		final JPanel panel3=new JPanel(new GridBagLayout());
		final JPanel panel4=new JPanel();
		// The fields are joined with four spaces, e.g. a value of 80 and a price of 5000 give "N
		// 80    5000€" for a player named N.
		final JLabel l=new JLabel(p.getName()+"    "+Integer.toString(p.getValue())+"    "+p.getPrice()+"€");
		l.setFont(new Font("SansSerif", Font.BOLD, CAR1));
		l.setHorizontalAlignment(SwingConstants.CENTER);
		l.setForeground(Color.white);
		add(l, BorderLayout.NORTH);
		panel1.add(panel2);
		GridBagConstraints gbc1= new GridBagConstraints();
		gbc1.insets = new Insets(D,D,D,D);
		gbc1.fill = GridBagConstraints.HORIZONTAL;
		// Each gridy++ puts the next component one row lower in the same column: the text area in
		// row 0, the budget in row 1 and the combo in row 2.
		gbc1.gridy=0;
		panel2.add(area, gbc1);
		gbc1.gridy++;
		// The combo is filled here, before it is added to the panel and before the budget label is
		// built.
		op.addTeamsPlayers(changeplayer);
		final JLabel l1=new JLabel("BUDGET :  "+op.getBudget()+"€");
		l1.setFont(new Font("SansSerif", Font.BOLD, CAR2));
		l1.setForeground(Color.black);
		l1.setOpaque(true);
        l1.setBackground(Color.yellow);
		panel2.add(l1, gbc1);
		gbc1.gridy++;
		panel2.add(changeplayer,gbc1);
		panel1.add(panel3);
		GridBagConstraints gbc2= new GridBagConstraints();
		gbc2.insets = new Insets(D,D,D,D);
	    gbc2.fill = GridBagConstraints.HORIZONTAL;
	    gbc2.gridy=0;
		panel3.add(offri, gbc2);
		gbc2.gridy++;
		// It starts hidden so that only the Offri button shows at first; the same label is handed
		// to the controller on every offer.
		frase.setVisible(false);
		panel3.add(frase, gbc2);
		add(panel1,BorderLayout.CENTER);
		panel4.add(returnButton);
		add(panel4, BorderLayout.SOUTH);
		
		returnButton.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(final ActionEvent e) {
				op.changePanel(new BuyPlayerPanel());
			}
			
		});
		// Without these calls the nested panels would paint their own background over the image
		// drawn in paintComponent.
		panel1.setOpaque(false);
		panel2.setOpaque(false);
		panel3.setOpaque(false);
		panel4.setOpaque(false);
		//in base al prezzo deciso e al budget inserisco se ci determina riuscita l'affare
		offri.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(final ActionEvent e) {
				op.offerPl(changeplayer,area,frase,offri);
			}
		});
	}
	
	@Override
	protected void paintComponent(final Graphics g){
		// super paints the panel background first; the image is then scaled to the current size on
		// every repaint, so it follows resizes.
		super.paintComponent(g);
		g.drawImage(bgImage, 0, 0, this.getWidth(), this.getHeight(), null);
	}
	
}
