/*
 * Robot strategy that takes its move from lesCoupPossible for its own id, and from
 * getPositionVideIdJoueur when that yields null. It then applies the move through the same board,
 * score, message and turn steps as the other robots.
 */
package zenvinor.distancemeasurer.com.robot;

import zenvinor.distancemeasurer.com.JeuRobotJoueurActivity;
import zenvinor.distancemeasurer.com.metier.Echiquier;
import zenvinor.distancemeasurer.com.metier.Point;

public class Random extends Robot {

    public Random(int id, String nom, int score, int scoretotal, String couleur, int level) {
        super(id, nom, score, scoretotal, couleur, level);
    }

    public void traitementRobot() {
        Echiquier echiquier = jeuRobotJoueurActivity.getEchiquier();
        if (echiquier.estExisteCaseVide()) {
            if (echiquier.estCaseDisponibleJoueur(_id)){
                Point coupPossible = echiquier.lesCoupPossible(_id);
                if (coupPossible == null ) {
                    coupPossible = jeuRobotJoueurActivity.getEchiquier().getPositionVideIdJoueur(_id);
                }
                echiquier.placerPiece(_id, coupPossible);
                // modifierAutre receives the point just placed and the id of J1, the player facing
                // the robot.
                echiquier.modifierAutre(_id, coupPossible, jeuRobotJoueurActivity.getJ1().get_id());
                jeuRobotJoueurActivity.calculerScore();
                // miseJourHandle posts both current and total scores with etat 1 to the activity's
                // handler.
                miseJourHandle();
                jeuRobotJoueurActivity.affecterJoueurCourant(getIdAutre());
            }
            else {
                jeuRobotJoueurActivity.setEtat(JeuRobotJoueurActivity.Etat.FIN_PAS_CASE_J2);
            }
        }else {
            jeuRobotJoueurActivity.setEtat(JeuRobotJoueurActivity.Etat.ECHIQIEUR_REMPLIR);
        }
    }

}
