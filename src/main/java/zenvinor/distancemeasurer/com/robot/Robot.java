package zenvinor.distancemeasurer.com.robot;

import android.os.Bundle;
import android.os.Message;

import zenvinor.distancemeasurer.com.JeuRobotJoueurActivity;
import zenvinor.distancemeasurer.com.metier.Echiquier;
import zenvinor.distancemeasurer.com.metier.Joueur;
import zenvinor.distancemeasurer.com.metier.Point;

/**
 * Base robot player. Subclasses override traitementRobot only to change how the cell is chosen and
 * keep the same turn sequence.
 */
public class Robot extends Joueur {

    /**
     * <b>NIVEAU est le level (niveau du robot)</b>
     */
    private int level = 0;
    /**
     * Base of the pause polling period: run sleeps temp/2, so 1000 gives 500 ms between checks.
     */
    protected int temp = 1000;

    public Robot(int id, String nom, int score, int scoretotal, String couleur, int level) {
        super(id, nom, score, scoretotal, couleur);
        this.level = level;
    }

    public void run() {
        try {
            while (isRunning.get()) {
                while (isPausing.get() && isRunning.get()) {
                    Thread.sleep(temp/2);
                }
                coupRobot();
                miseJourEtatHandle();
                // After each pass the robot pauses itself again, so isPausing must be cleared
                // elsewhere before the next move; a cleared isRunning ends the loop.
                isPausing().set(true);
            }
        } catch (Throwable e) {

        }
    }

    private void coupRobot() {
        // Plays only on its own turn. Otherwise the pass only sends the state message.
        if (jeuRobotJoueurActivity.getJoueurCourant() == _id) {
            traitementRobot();
            jeuRobotJoueurActivity.testetEtat();
        }
    }

    /**
     * With no empty cell at all the state becomes ECHIQIEUR_REMPLIR. When empty cells exist but
     * none is open to this robot, it becomes FIN_PAS_CASE_J2.
     */
    public void traitementRobot() {
        Echiquier echiquier = jeuRobotJoueurActivity.getEchiquier();
        Point coupPossible;
        if (echiquier.estExisteCaseVide()) {
            if (echiquier.estCaseDisponibleJoueur(_id)){
                coupPossible = jeuRobotJoueurActivity.getEchiquier().getPositionVideIdJoueur(_id);
                echiquier.placerPiece(_id, coupPossible);
                echiquier.modifierAutre(_id, coupPossible, jeuRobotJoueurActivity.getJ1().get_id());
                jeuRobotJoueurActivity.calculerScore();
                miseJourHandle();
                jeuRobotJoueurActivity.affecterJoueurCourant(getIdAutre());
            }
            else {
                jeuRobotJoueurActivity.setEtat(JeuRobotJoueurActivity.Etat.FIN_PAS_CASE_J2);

            }
        }else{
            jeuRobotJoueurActivity.setEtat(JeuRobotJoueurActivity.Etat.ECHIQIEUR_REMPLIR);
        }
    }


    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    /**
     * Sends both players' current and total scores under etat 1. miseJourEtatHandle sends etat 0
     * with no scores.
     */
    public void miseJourHandle() {
        Bundle b = new Bundle();
        Message msg = jeuRobotJoueurActivity.getHandler().obtainMessage();
        int scoreJoueur = jeuRobotJoueurActivity.getJ1().getScore();
        int score = jeuRobotJoueurActivity.getRobot().getScore();
        int scoreJoeurTotal = jeuRobotJoueurActivity.getJ1().getScoreTotal();
        int scoretotal = jeuRobotJoueurActivity.getRobot().getScoreTotal();
        b.putInt("etat", 1);// aider de cette etat on peut aider le manager  trouver qu'elle attribut veux tu modifier dans la classe principale
        b.putInt("scoreJoueur", scoreJoueur);
        b.putInt("scoreRobot", score);
        b.putInt("scoreJoeurTotal", scoreJoeurTotal);
        b.putInt("scoreRobotTotal", scoretotal);
        msg.setData(b);
        jeuRobotJoueurActivity.getHandler().sendMessage(msg);
    }

    public void miseJourEtatHandle() {
        Bundle b = new Bundle();
        Message msg = jeuRobotJoueurActivity.getHandler().obtainMessage();
        b.putInt("etat", 0);// aider de cette etat on peut aider le manager  trouver qu'elle attribut veux tu modifier dans la classe principale
        msg.setData(b);
        jeuRobotJoueurActivity.getHandler().sendMessage(msg);
    }

}
