/*
 * Extends the base controller with Offer handling: deleting offers, managing a player across two
 * offers, and a role-setting check.
 */
package controller.interfaces;

import javax.swing.JLabel;

import transferManager.Offer;

public interface IQuickOfferController extends IController {
    void delOffers(Offer o);
    void managePlayer(Offer o, Offer offer, JLabel l);
    void delOtherOffers(Offer o);
    boolean settingRole();
}
