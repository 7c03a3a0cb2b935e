/*
 * Robot strategy whose move first asks the board for laListeVoisinag of its own id and the
 * opponent's id, and falls back to getPositionVideIdJoueur when that returns null. The inherited
 * run loop calls it through coupRobot only on the robot's turn; the move then updates the board,
 * the scores, the handler message and the current player, in that order.
 */
package zenvinor.distancemeasurer.com.robot;

import zenvinor.distancemeasurer.com.JeuRobotJoueurActivity;
import zenvinor.distancemeasurer.com.metier.Echiquier;
import zenvinor.distancemeasurer.com.metier.Point;

public class Best extends Robot {

    public Best(int id, String nom, int score, int scoretotal, String couleur, int level) {
        super(id, nom, score, scoretotal, couleur, level);
    }

    public void traitementRobot() {
        Echiquier echiquier = jeuRobotJoueurActivity.getEchiquier();
        if (echiquier.estExisteCaseVide()) {
            if (echiquier.estCaseDisponibleJoueur(_id)){
                Point point = echiquier.laListeVoisinag(_id,getIdAutre());
                /*Si l'autre joueur n'a pas de coups a  fair  alors le robot prend les positions 1coup possible*/
                if (point == null) {
                    point = jeuRobotJoueurActivity.getEchiquier().getPositionVideIdJoueur(_id);
                }
                // The piece is placed before modifierAutre and calculerScore, so the score message
                // sent next reflects the finished move.
                echiquier.placerPiece(_id, point);
                echiquier.modifierAutre(_id, point, jeuRobotJoueurActivity.getJ1().get_id());
                jeuRobotJoueurActivity.calculerScore();
                miseJourHandle();
                jeuRobotJoueurActivity.affecterJoueurCourant(getIdAutre());
            }else {
                jeuRobotJoueurActivity.setEtat(JeuRobotJoueurActivity.Etat.FIN_PAS_CASE_J2);

            }
        }else {
            jeuRobotJoueurActivity.setEtat(JeuRobotJoueurActivity.Etat.ECHIQIEUR_REMPLIR);
        }
    }

}
