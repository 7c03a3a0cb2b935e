/*
 * Drives the human player on its own thread. It waits while paused, then applies the move the
 * activity recorded if it is this player's turn and the move is legal. After each attempt it
 * pauses itself, lets the activity check the game state, posts a state message to the handler and
 * waits; while the state is JOUE it then unpauses the robot. Score changes reach the UI thread
 * through the activity's handler as Bundle messages.
 */
package zenvinor.distancemeasurer.com.metier;

import android.os.Bundle;
import android.os.Message;

import zenvinor.distancemeasurer.com.JeuRobotJoueurActivity;

public class Humain extends  Joueur {

    /**
     * Base delay in milliseconds: polling sleeps 1000 ms and the handover waits 500 ms.
     */
    protected int temp=2000;

    public Humain(int _id, String nom, int score, int scoreTotal,String chemin) {
        super(_id, nom, score, scoreTotal,chemin);
    }

    public void run() {

        try {
            while (isRunning.get()) {
                // Polls until isPausing is cleared; clearing isRunning also ends the wait.
                while (isPausing.get() && isRunning.get()) {
                    Thread.sleep(temp / 2);
                }
                coupHumainThread();
                // Pauses itself before the turn passes, so the next pass waits for a new request
                // instead of replaying the same coordinates.
                isPausing().set(true);
                jeuRobotJoueurActivity.testetEtat();
                miseJourEtatHandle();

                Thread.sleep(temp / 4);
                if (jeuRobotJoueurActivity.getEtat() == JeuRobotJoueurActivity.Etat.JOUE) {
                    jeuRobotJoueurActivity.getRobot().isPausing().set(false);
                }

            }
        } catch (Throwable ex) {
        }
    }



    public void coupHumainThread(){
        int l = jeuRobotJoueurActivity.getCoupDemandeJoueur().getX();
        int c = jeuRobotJoueurActivity.getCoupDemandeJoueur().getY();
        Echiquier echiquier = jeuRobotJoueurActivity.getEchiquier();
        int idRobot = jeuRobotJoueurActivity.getRobot().get_id();

        // A move is applied only on this player's turn; otherwise nothing changes. The checks run
        // in order (board full, player blocked, target cell not adjacent), and each failure sets
        // its own state.
        if(jeuRobotJoueurActivity.getJoueurCourant()==get_id()){
            if(echiquier.estExisteCaseVide()){
                if(echiquier.estCaseDisponibleJoueur(get_id())){
                    if(echiquier.estExisteIdJoueurVoisinagePosition(get_id(), l, c)){
                        Point p = new Point(l,c);
                        echiquier.placerPiece(get_id(), p);
                        // Turns the robot's adjacent pieces before the scores are recomputed and
                        // sent, so the interface shows the counts after the capture.
                        echiquier.modifierAutre(get_id(), p, idRobot);
                        jeuRobotJoueurActivity.calculerScore();

                        miseJourHandle();

                        jeuRobotJoueurActivity.affecterJoueurCourant(getIdAutre());

                    }else
                        jeuRobotJoueurActivity.setEtat(JeuRobotJoueurActivity.Etat.ACTION_INCORRECTE);
                }else
                    jeuRobotJoueurActivity.setEtat(JeuRobotJoueurActivity.Etat.FIN_PAS_CASE_J1);

            }else
                jeuRobotJoueurActivity.setEtat(JeuRobotJoueurActivity.Etat.ECHIQIEUR_REMPLIR);

        }
    }


    /**
     * The keys must match the ones HandlerCoup reads, and etat 1 selects its score branch.
     */
    public void miseJourHandle(){
        Bundle bundle = new Bundle();
        Message msg = jeuRobotJoueurActivity.getHandler().obtainMessage();
        int scoreJoueur = jeuRobotJoueurActivity.getJ1().getScore();
        int scoreRobot = jeuRobotJoueurActivity.getRobot().getScore();
        int scoreJoueurTotal = jeuRobotJoueurActivity.getJ1().getScoreTotal();
        int scoreRobotTotal = jeuRobotJoueurActivity.getRobot().getScoreTotal();
        bundle.putInt("etat", 1);
        bundle.putInt("scoreJoueur", scoreJoueur);
        bundle.putInt("scoreRobot", scoreRobot);
        bundle.putInt("scoreJoeurTotal", scoreJoueurTotal);
        bundle.putInt("scoreRobotTotal", scoreRobotTotal);
        msg.setData(bundle);
        jeuRobotJoueurActivity.getHandler().sendMessage(msg);
    }

    public void miseJourEtatHandle(){
        Bundle bundle = new Bundle();
        Message msg = jeuRobotJoueurActivity.getHandler().obtainMessage();
        bundle.putInt("etat", 0);
        msg.setData(bundle);
        jeuRobotJoueurActivity.getHandler().sendMessage(msg);
    }

}
