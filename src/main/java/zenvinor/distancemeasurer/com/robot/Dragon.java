/*
 * Robot strategy like Best, but when laListeVoisinag returns null it falls back to
 * lesPlusLoinDistance2CoupPossible instead of getPositionVideIdJoueur.
 */
package zenvinor.distancemeasurer.com.robot;

import zenvinor.distancemeasurer.com.JeuRobotJoueurActivity;
import zenvinor.distancemeasurer.com.metier.Echiquier;
import zenvinor.distancemeasurer.com.metier.Point;

public class Dragon extends Robot {

    public Dragon(int id, String nom, int score, int scoretotal, String couleur, int level) {
        super(id, nom, score, scoretotal, couleur, level);
    }


    public void traitementRobot() {
        Echiquier echiquier = jeuRobotJoueurActivity.getEchiquier();
        if (echiquier.estExisteCaseVide()) {
            if (echiquier.estCaseDisponibleJoueur(_id)) {
                Point coupPossible = echiquier.laListeVoisinag(_id,getIdAutre());
                if (coupPossible == null ) {
                    coupPossible= jeuRobotJoueurActivity.getEchiquier().lesPlusLoinDistance2CoupPossible(_id);
                }


                echiquier.placerPiece(_id, coupPossible);
                echiquier.modifierAutre(_id, coupPossible, jeuRobotJoueurActivity.getJ1().get_id());
                jeuRobotJoueurActivity.calculerScore();
                miseJourHandle();
                // The turn passes to the other player last, so the id check in coupRobot fails
                // until that player has moved.
                jeuRobotJoueurActivity.affecterJoueurCourant(getIdAutre());
            }
            else {
                // Empty squares remain but none is open to this robot, so the game state becomes
                // FIN_PAS_CASE_J2 and no move is made; a full board gives ECHIQIEUR_REMPLIR below.
                jeuRobotJoueurActivity.setEtat(JeuRobotJoueurActivity.Etat.FIN_PAS_CASE_J2);

            }
        }else{
            jeuRobotJoueurActivity.setEtat(JeuRobotJoueurActivity.Etat.ECHIQIEUR_REMPLIR);
        }

    }

}
