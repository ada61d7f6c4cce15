/*
 * Handles a bid by the user's team for another team's player, optionally sending one of the user's
 * players back in exchange. addTeamsPlayers must run first, because it fills the exchange box and
 * records the budget that every bid is checked against. offerPl turns the typed amount into a bid.
 * buyPlayer finds the buyer, the seller and the exchange player, offerProbability decides
 * acceptance and chooseString reports it. On acceptance buyPlayer moves the players and the money.
 */
package controller.classes;

import controller.interfaces.IOfferPlayerController;

import file.CurrentSaveManager;

import java.awt.Color;
import java.awt.Font;
import java.util.Iterator;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTextArea;

import main.Player;
import main.Team;

public class OfferPlayerController extends Controller implements IOfferPlayerController {

    private final CurrentSaveManager csm;
    private Player player;
    private String team;
    private int budget;
    /**
     * Price multipliers: the higher one applies when the target's value beats the buying squad's
     * average value.
     */
    private static final double MAGMEDIA = 1.25;
    private static final double MINMEDIA = 1.15;
    private static final int CAR = 15;
    /**
     * Role minimums that minPlayers requires a squad to exceed before a player of that role may
     * leave.
     */
    private static final int MINDC = 5;
    private static final int MINA = 3;

    public OfferPlayerController(Player player) {
        csm = CurrentSaveManager.getInstance();
        this.player = player;
        // The seller's name is fixed here, because an accepted bid overwrites the player's own
        // team name.
        this.team = player.getTeamName();
    }

    @Override
    public void offerPl(JComboBox<String> changeplayer, JTextArea area, JLabel frase, JButton offri) {
        int i = 0;

        try {
            this.buyPlayer((String)changeplayer.getSelectedItem(), Integer.parseInt(area.getText()), changeplayer, offri, frase);

        } catch (NumberFormatException e) {
            // Text that is not a valid int becomes a bid one over the budget, which forces the
            // impossible-offer message; empty text becomes a bid of 0.
            if(!area.getText().equals("")) {
                i = budget + 1;
            }
            this.buyPlayer((String) changeplayer.getSelectedItem(), i, changeplayer, offri, frase);
        }

    }

    private void buyPlayer(String n, int value, JComboBox<String> changeplayer, JButton offri, JLabel frase) {
        Team t1 = null;
        Team t2 = null;
        Player p1 = null;
        // One pass finds the buyer by the current team name and, unless "Nessuno" is chosen, its
        // player with the selected name; continue stops the buyer also matching as the seller.
        for(Team t : csm.getTeamList()) {
            if(t.getTeamName().equals(csm.getCurrentTeamString())) {
                t1 = t;
                if(!n.equals("Nessuno")) {
                    for(Player p : t.getPlayerList()) {
                        if(changeplayer.getSelectedItem().equals(p.getName())) {
                            p1 = p;
                        }
                    }
                }
                continue;
            }

            if(t.getTeamName().equals(this.player.getTeamName())) {
                t2 = t;
            }
        }

        if(this.offerProbability(p1, t1, value, offri, frase)) {
            // i runs one past the index being checked, so the add lands right after the first
            // same-role player: with roles P, P, D and a D target, it happens at index 3.
            int i = 1;
            this.player.setTeamName(t1.getTeamName());

            // insert the bought player next to the first player with the same role
            for(Player p : t1.getPlayerList()) {
                if(p.getRole().equals(this.player.getRole())) {
                    t1.getPlayerList().add(i, this.player);
                    break;
                }

                ++i;
            }

            t2.getPlayerList().remove(this.player);
            i = 1;
            if(p1 != null) {
                // A saved line-up that holds the departing exchange player is cleared.
                if(csm.getCurrentTeam().getStartingLineUp() != null && csm.getCurrentTeam().getStartingLineUp().contains(p1)) {
                    csm.getCurrentTeam().setStartingLineUp(null);
                }

                p1.setTeamName(t2.getTeamName());

                for(Player p : t2.getPlayerList()) {
                    if(p.getRole().equals(p1.getRole())) {
                        t2.getPlayerList().add(i, p1);
                        break;
                    }

                    ++i;
                }

                t1.getPlayerList().remove(p1);
            }

            // The whole bid moves from buyer to seller, whether or not a player is exchanged.
            t2.increaseBudget(value);
            t1.decreaseBudget(value);
        }

    }

    @Override
    public void addTeamsPlayers(JComboBox<String> box) {
        for(Team t : csm.getTeamList()) {
            if(t.getTeamName().equals(csm.getCurrentTeamString())) {
                this.budget = t.getBudget();
                box.addItem("Nessuno");

                for (Player p : t.getPlayerList()) {
                    box.addItem(p.getName());
                }

            }
        }

    }

    /**
     * Returns the first team with the given name, or null.
     */
    private Team getTeamFromName(String tn) {
        Iterator<Team> iterator = csm.getTeamList().iterator();

        Team t;
        do {
            if(!iterator.hasNext()) {
                return null;
            }

            t = iterator.next();
        } while(!t.getTeamName().equals(tn));

        return t;
    }

    /**
     * mb says the user may lose the exchange player (true when there is none) and tb says the
     * seller may lose the target; over-budget bids fail first, and the multiplier compares the
     * target's value with the integer average over the buyer's squad.
     */
    private boolean offerProbability(Player p, Team t, int value, JButton offri, JLabel frase) {
        boolean b = false;

        boolean mb;
        if(p == null) {
            mb = true;
        } else {
            mb = this.minPlayers(csm.getCurrentTeam(), p);
        }

        boolean tb = this.minPlayers(this.getTeamFromName(this.team), this.player);
        int media = 0;
        int i = 0;
        double multiplier = 0.0;
        if(value > this.budget) {
            this.chooseString(frase, false, value, mb, tb, offri);
            return false;
        } else {
            for(Player pl : t.getPlayerList()) {
                media += pl.getValue();
                ++i;
            }

            media /= i;
            if(this.player.getValue() > media) {
                multiplier = MAGMEDIA;
            } else {
                multiplier = MINMEDIA;
            }

            if(p == null) {
                // Example: a price of 100 with the higher multiplier needs a bid of at least 125.
                if(tb && value >= this.player.getPrice() * multiplier) {
                    b = true;
                }
            } else {
                // A target cheaper than the exchange player is accepted at any bid; otherwise the
                // bid must cover the price gap plus the multiplier's margin, so price 100,
                // exchange 80 and multiplier 1.15 need about 35.
                if(this.player.getPrice() < p.getPrice()) {
                    b = true;
                } else if(value >= this.player.getPrice() - p.getPrice() + this.player.getPrice() * (multiplier - 1.0)) {
                    b = true;
                }

                if(!mb) {
                    b = false;
                }

                if(!tb) {
                    b = false;
                }
            }

            this.chooseString(frase, b, value, mb, tb, offri);
            return b;
        }
    }

    /**
     * The checks run in order, so an over-budget bid always shows the impossible message, and only
     * acceptance turns the text green and disables the offer button.
     */
    private void chooseString(JLabel frase, boolean b, int i, boolean mb, boolean tb, JButton offri) {
        frase.setVisible(true);
        frase.setOpaque(true);
        frase.setFont(new Font("SansSerif", Font.BOLD, CAR));
        frase.setForeground(Color.red);
        if(i > this.budget) {
            frase.setText("Impossibile effettuare quest'offerta!");
        } else if(!b && mb && tb) {
            frase.setText("Hanno rifiutato la tua offerta!");
        } else if(!mb) {
            frase.setText("Hai raggiunto il minimo dei giocatori");
        } else if(!tb) {
            frase.setText("Hanno raggiunto il minimo dei giocatori");
        } else if(b) {
            frase.setText("Hanno accettato la tua offerta!");
            frase.setForeground(Color.green);
            offri.setEnabled(false);
        }

    }

    /**
     * True when the squad has more players of pl's role than that role's minimum: over 1 "P", over
     * MINDC "D" or "C", over MINA "A"; six "D" pass, five fail, and any other role fails.
     */
    private boolean minPlayers(Team t, Player pl) {
        boolean b = false;
        int i = 0;

        for(Player p : t.getPlayerList()) {
            if(p.getRole().equals(pl.getRole())) {
                ++i;
            }
        }

        if(pl.getRole().equals("P")) {
            if(i > 1) {
                b = true;
            }
        } else if(pl.getRole().equals("D")) {
            if(i > MINDC) {
                b = true;
            }
        } else if(pl.getRole().equals("C")) {
            if(i > MINDC) {
                b = true;
            }
        } else if(pl.getRole().equals("A") && i > MINA) {
            b = true;
        }

        return b;
    }

    @Override
    public int getBudget() {
        return this.budget;
    }
}
