/*
 * Shows pending transfer offers: a top row with the title and an Indietro button that leads back
 * to a new TransferPanel, and a scrolling GridBag area that the OfferManager singleton fills. The
 * list is built only once, in the constructor, from the manager's state at that moment. Showing
 * later changes therefore means creating a new OffersPanel, as QuickOfferPanel does. The
 * background image is painted stretched beneath the transparent top row.
 */
package views;

import controller.classes.Controller;
import controller.interfaces.IController;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;

import transferManager.OfferManager;

public class OffersPanel extends JPanel {
	
	private static final long serialVersionUID = 4360879314054928721L;
	private final JButton returnButton = new JButton("<- Indietro");
	private final JLabel l=new JLabel("Offerte :");
	private Image bgImage;
	private final OfferManager om = OfferManager.getInstance();
	private final IController c= new Controller();
	
    private static final int CAR=15;
    /**
     * C gives the top row two columns, with the title on the left and the button on the right.
     */
    private static final int C=2;

	public OffersPanel() {
		super(new BorderLayout());
		try {
			bgImage=ImageIO.read(OffersPanel.class.getResource("/images/calciomercato bg.jpg"));
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		JPanel panel1 =new JPanel(new GridLayout(1,C));
		final JPanel panel2=new JPanel();
		final JPanel panel4=new JPanel(new GridBagLayout());
		l.setForeground(Color.white);
		l.setHorizontalAlignment(SwingConstants.CENTER);
		l.setFont(new Font("SansSerif", Font.BOLD, CAR));
		panel1.add(l);
		panel2.add(returnButton);
		panel1.add(panel2);
		add(panel1, BorderLayout.NORTH);
		
		returnButton.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(final ActionEvent e) {
				c.changePanel(new TransferPanel());
			}
		});
		
		final JScrollPane scroll= new JScrollPane(panel4);
		// Always showing the vertical bar keeps the content width from changing when the list
		// grows long enough to scroll.
		scroll.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
		add(scroll, BorderLayout.CENTER);
	
		// When getOfferAttendance returns false, the scroll area is left empty.
		if(om.getOfferAttendance()){
			panel4.removeAll();
			om.addPlayersPanel(panel4);
		}	
		// Only the top row becomes transparent; panel4 keeps its default opaque background.
		panel1.setOpaque(false);
		panel2.setOpaque(false);
	}
	
	@Override
	protected void paintComponent(final Graphics g){
		super.paintComponent(g);
		g.drawImage(bgImage, 0, 0, this.getWidth(), this.getHeight(), null);
	}
}
