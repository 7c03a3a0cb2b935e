/*
 * Tests each robot's move choice by calling traitementRobot directly on the test thread.
 * robot(indice) loads the robot at that list position and ties it to the activity against player
 * 100. It also installs a fresh board on which it is the robot's turn. joue copies the board, lets
 * the robot play once, and returns the first cell, in row order, that went from empty to taken.
 * Boards start with player 100 on (0,0) and (6,6) and the robot on (0,6) and (6,0).
 */
package zenvinor.distancemeasurer.com.robot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import zenvinor.distancemeasurer.com.ApplicationZenviNor;
import zenvinor.distancemeasurer.com.JeuRobotJoueurActivity;
import zenvinor.distancemeasurer.com.bd.LesRequettes;
import zenvinor.distancemeasurer.com.metier.Echiquier;
import zenvinor.distancemeasurer.com.metier.Point;

/** Each robot plays its turn on a board set up for it, as the game screen runs it. */
@RunWith(RobolectricTestRunner.class)
public class RobotTest {

    private JeuRobotJoueurActivity jeu;
    private Echiquier echiquier;

    @Before
    public void ouvrirJeu() {
        Robolectric.setupActivity(ApplicationZenviNor.class);
        // The menu is set up first so that its setup has run before the game activity opens
        // without an intent.
        jeu = Robolectric.setupActivity(JeuRobotJoueurActivity.class);
    }

    private Robot robot(int indice) {
        Robot r = new LesRequettes(jeu).listeRobot().get(indice);
        r.setJeuRobotJoueurActivity(jeu);
        // 100 is the id of the player the robot plays against.
        r.setIdAutre(100);
        jeu.setR1(r);
        echiquier = new Echiquier(100, r.get_id());
        jeu.setEchiquier(echiquier);
        jeu.setJoueurCourant(r.get_id());
        return r;
    }

    private String joue(Robot r) {
        // The copy is built cell by cell so that it stays unchanged while the robot plays on the
        // live board.
        Echiquier avant = new Echiquier(100, r.get_id());
        for (int l = 0; l < 7; l++)
            for (int c = 0; c < 7; c++)
                avant.placerPiece(echiquier.getEchiqieur(l, c), new Point(l, c));
        r.traitementRobot();
        // After its move the robot hands the turn back to the player.
        assertEquals(100, jeu.getJoueurCourant());
        for (int l = 0; l < 7; l++)
            for (int c = 0; c < 7; c++)
                if (avant.getEchiqieur(l, c) == 0 && echiquier.getEchiqieur(l, c) != 0)
                    return l + "," + c;
        return null;
    }

    @Test
    public void randomJoueUneCaseOuverteAuHasard() {
        Robot r = robot(1);
        String coup = joue(r);
        // These are the six cells next to the robot's corners (0,6) and (6,0). The score is 3: two
        // corners plus the move, with nothing to convert.
        assertTrue(coup, Arrays.asList("0,5", "1,5", "1,6", "5,0", "5,1", "6,1").contains(coup));
        assertEquals(3, jeu.getRobot().getScore());
    }

    @Test
    public void bestPrendLaCaseQuiTouchePlusDePiecesDuJoueur() {
        Robot r = robot(2);
        // Both player pieces touch (1,5). Best takes that cell and converts both, giving 2 + 1 + 2
        // = 5.
        echiquier.placerPiece(100, new Point(1, 4));
        echiquier.placerPiece(100, new Point(2, 5));
        assertEquals("1,5", joue(r));
        assertEquals(3, r.get_id());
        assertEquals(3, echiquier.getEchiqieur(1, 4));
        assertEquals(3, echiquier.getEchiqieur(2, 5));
        assertEquals(5, jeu.getRobot().getScore());

        // No open cell touches the player: the first cell open to the robot.
        r = robot(2);
        assertEquals("0,5", joue(r));
    }

    @Test
    public void dragonSansVoisinPrendLaCaseLaPlusLoinDuJoueur() {
        Robot r = robot(3);
        // (1,5) and (5,1) lie farther from (0,0) and (6,6) than the other cells open to it.
        String coup = joue(r);
        assertTrue(coup, coup.equals("1,5") || coup.equals("5,1"));
    }

    @Test
    public void sansCaseOuverteLeRobotFinitLeMatch() {
        // Every robot in the list goes through the same two end cases.
        List<Robot> robots = new LesRequettes(jeu).listeRobot();
        for (int i = 0; i < robots.size(); i++) {
            Robot r = robot(i);
            // The player fills the board and the centre is emptied. The only empty cell touches
            // neither robot corner, so the robot cannot move and the state becomes
            // FIN_PAS_CASE_J2.
            echiquier.setRemplirCase(100);
            echiquier.placerPiece(0, new Point(3, 3));
            // The state is reset to JOUE on each round, so the first check sees the change this
            // robot made.
            jeu.setEtat(JeuRobotJoueurActivity.Etat.JOUE);
            r.traitementRobot();
            assertEquals(JeuRobotJoueurActivity.Etat.FIN_PAS_CASE_J2, jeu.getEtat());

            // Filling the last empty cell leaves no cell at all, and the robot then reports
            // ECHIQIEUR_REMPLIR instead.
            echiquier.setRemplirCase(100);
            r.traitementRobot();
            assertEquals(JeuRobotJoueurActivity.Etat.ECHIQIEUR_REMPLIR, jeu.getEtat());
        }
    }
}
