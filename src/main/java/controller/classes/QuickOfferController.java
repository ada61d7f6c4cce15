/*
 * Resolves offers that other teams make for the user's players, kept in the shared OfferManager
 * list. managePlayer completes a sale only when the bidding team has a positive budget and
 * settingRole finds the user's squad above every role minimum; otherwise it reports the reason in
 * a label. delOtherOffers drops competing offers for the same player, and delOffers removes a
 * handled offer and clears the pending-offer flag once the list is empty.
 */
package controller.classes;

import controller.interfaces.IQuickOfferController;

import file.CurrentSaveManager;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;

import main.Player;

import transferManager.Offer;
import transferManager.OfferManager;

public class QuickOfferController extends Controller implements IQuickOfferController {

    private final CurrentSaveManager csm;
    private final OfferManager om;
    private static final int MINDC = 5;
    private static final int MINA = 3;

    public QuickOfferController() {
        this.csm = CurrentSaveManager.getInstance();
        this.om = OfferManager.getInstance();
    }

    @Override
    public void delOffers(Offer o) {
        om.getOfferList().remove(o);
        if(om.getOfferList().isEmpty()) {
            om.setOfferAttendance(false);
        }

    }

    @Override
    public void managePlayer(Offer o, Offer offer, JLabel l) {
        int i = 1;

        if(offer.getTeam().getBudget() > 0 && this.settingRole()) {
            // Only a sale that goes through inserts the sold player into the buying team, after
            // its first same-role player, and gives him the buyer's name.
            for(Player p : o.getTeam().getPlayerList()) {
                if(p.getRole().equals(o.getPlayer().getRole())) {
                    o.getTeam().getPlayerList().add(i, o.getPlayer());
                    break;
                }

                ++i;
            }
            o.getPlayer().setTeamName(o.getTeam().getTeamName());
            l.setText("Il Giocatore " + o.getPlayer().getName() + " è stato venduto a " + o.getTeam().getTeamName() + " per " + o.getMoney() + "€");
            offer.getTeam().decreaseBudget(offer.getMoney());
            csm.getCurrentTeam().increaseBudget(offer.getMoney());
            csm.getCurrentTeam().getPlayerList().remove(o.getPlayer());
            // A saved starting line-up that contains the sold player is discarded.
            if(csm.getCurrentTeam().getStartingLineUp() != null && csm.getCurrentTeam().getStartingLineUp().contains(o.getPlayer())) {
                csm.getCurrentTeam().setStartingLineUp(null);
            }
        } else if(offer.getTeam().getBudget() <= 0) {
            l.setText("Giocatore " + o.getPlayer().getName() + " non puo' essere venuto perchè budget troppo basso");
        } else if(!this.settingRole()) {
            l.setText("Giocatore " + o.getPlayer().getName() + " non puo' essere venuto perchè numero giocatori minimo");
        }
    }

    @Override
    public void delOtherOffers(Offer offer) {
        // Removals go to a copy so the loop over the live list is not disturbed, and the copy is
        // swapped in afterwards; the given offer itself is kept.
        List<Offer> list2 = new ArrayList<>();

        list2.addAll(om.getOfferList());

        for (Offer o : om.getOfferList()) {
            if (o.getPlayer().equals(offer.getPlayer()) && !o.equals(offer)) {
                list2.remove(o);
            }
        }

        om.setOfferList(list2);
    }

    @Override
    public boolean settingRole() {
        boolean b = false;
        int i = 0;
        int d = 0;
        int c = 0;
        int a = 0;

        for(Player p : csm.getCurrentTeam().getPlayerList()) {
            if(p.getRole().equals("P")) {
                ++i;
            } else if(p.getRole().equals("D")) {
                ++d;
            } else if(p.getRole().equals("C")) {
                ++c;
            } else if(p.getRole().equals("A")) {
                ++a;
            }
        }

        if(i > 1 && d > MINDC && c > MINDC && a > MINA) {
            b = true;
        }

        return b;
    }

}
