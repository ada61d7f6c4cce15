/*
 * Shows the outcome of one offer: the controller writes its text into a label from the Offer, and
 * the bottom row holds that label and an Indietro button. Building the panel calls delOtherOffers
 * for the offer right away. Indietro calls delOffers for the offer and then opens a new
 * OffersPanel, which reads the offer list afresh.
 */
package views;

import controller.classes.QuickOfferController;
import controller.interfaces.IQuickOfferController;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

import transferManager.Offer;

public class QuickOfferPanel extends JPanel {
	
	private static final long serialVersionUID = 6708548377361787276L;
	private final Offer offer;
	private JButton returnbutton= new JButton("<- Indietro");
	private Image bgImage;
	private JLabel l=new JLabel();
	private final IQuickOfferController qoc = new QuickOfferController();
 	private static final int CAR=15;

	
	public QuickOfferPanel(final Offer o){
		super(new BorderLayout());
		
		try {
			bgImage=ImageIO.read(QuickOfferPanel.class.getResource("/images/branca_incompetente.jpg"));
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		// offer and o are the same reference, so managePlayer receives the offer twice.
		offer=o;
		JPanel panel=new JPanel();
		qoc.managePlayer(o,offer,l);
		l.setFont(new Font("SansSerif", Font.BOLD, CAR));
		l.setForeground(Color.white);
		panel.add(l);
		panel.add(returnbutton);
		add(panel, BorderLayout.SOUTH);
		panel.setOpaque(false);
		
		// cancello tutte le altre offerte sullo stesso giocatore
		
		returnbutton.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(final ActionEvent e) {
				// This must run before the new OffersPanel is built, because that panel reads the
				// offer list only in its constructor.
				qoc.delOffers(o);
				qoc.changePanel(new OffersPanel());
			}

		});
		// This runs once during construction, before any click, so it happens even if Indietro is
		// never pressed.
		qoc.delOtherOffers(offer);
	
	}
	
	@Override
	protected void paintComponent(final Graphics g){
		super.paintComponent(g);
		g.drawImage(bgImage, 0, 0, this.getWidth(), this.getHeight(), null);
	}
}
