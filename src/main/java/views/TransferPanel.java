/*
 * A Swing menu panel that stacks three buttons over a stretched background image, and each button
 * asks the controller to swap in another panel: buy or exchange, offer management, or back to the
 * main game. The offers button is coloured red when OfferManager holds any offers and dark gray
 * otherwise.
 */
package views;

import controller.classes.Controller;
import controller.interfaces.IController;

import java.awt.Color;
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

import transferManager.OfferManager;

public class TransferPanel extends JPanel {
	 
	private static final long serialVersionUID = 1L;
	//ATTRIBUTES
	private final String [] labels = {"Compra / Scambia", "Gestione Offerte", "<- Indietro"};
	/**
	 * Each button takes the label at the same index and is added in this order, one per grid row.
	 */
	private final JButton[] buttons = {new JButton(labels[0]), new JButton(labels[1]), new JButton(labels[2])};
	private Image bgImage;
	private final IController controller = new Controller();
	private static final int MARGIN = 20;
 
	//CONSTRUCTOR
	public TransferPanel() {	
		super(new GridBagLayout());
		//set BackgroundImage
		 try {
			 // On IOException the trace is printed and bgImage stays null.
			 this.bgImage = ImageIO.read(TransferPanel.class.getResource("/images/calciomercato bg.jpg"));
		     } catch (IOException ex) {
		            ex.printStackTrace();
		        }
		
		// The same constraints object is reused: GridBagLayout keeps a copy at each add, so
		// bumping gridy afterwards places the buttons in rows 0, 1 and 2.
		GridBagConstraints grid = new GridBagConstraints();	
		grid.insets = new Insets(MARGIN, MARGIN, MARGIN,MARGIN); //space between buttons
		grid.fill = GridBagConstraints.HORIZONTAL;

		grid.gridy = 0;
		add(buttons[0], grid);
		
		grid.gridy++; //point to the next row
		buttons[0].addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e){
				// Every click builds a new panel instead of reusing one.
				controller.changePanel( new BuyPlayerPanel());
			}
				
		} );
		
		add(buttons[1], grid);
		grid.gridy++; //point to the next row
		buttons[1].addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				controller.changePanel( new OffersPanel());	
			}
				
		} );

		add(buttons[2], grid);
		grid.gridy++; //point to the next row
		buttons[2].addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
					controller.changePanel( new MainGamePanel());
			}
				
		} );

		// The colour is set once here, so offers added later don't change it on this panel.
		if(OfferManager.getInstance().getOfferList().size()==0) {
			buttons[1].setForeground(Color.darkGray);
		}
		else {
			buttons[1].setForeground(Color.red);
		}

	}
	
	//set BackgroundImage
	@Override
	protected void paintComponent(Graphics g) {
	    super.paintComponent(g);
	    // Drawn after super so it covers the default fill, scaled to the panel's current size.
	    g.drawImage(bgImage, 0, 0, this.getWidth(), this.getHeight(), null);
	}
	
}
