/*
 * Prints, rather than asserts, what the game screen shows right after launch. It reports both
 * sides' names and totals, the number of cells and who holds each corner. The launch follows the
 * same path as the tests: click the menu button, then build the game activity from the recorded
 * intent.
 */
package zenvinor.distancemeasurer.com;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command: opens the menu in Robolectric, taps bLancerJeu and prints what the
 * game screen shows. Not a test: surefire runs it only when named.
 */
@RunWith(RobolectricTestRunner.class)
public class LancerApp {

    @Test
    public void lancer() {
        ApplicationZenviNor menu = Robolectric.setupActivity(ApplicationZenviNor.class);
        menu.findViewById(R.id.bLancerJeu).performClick();
        Intent intent = shadowOf(menu).getNextStartedActivity();
        JeuRobotJoueurActivity jeu = Robolectric.buildActivity(JeuRobotJoueurActivity.class, intent).setup().get();

        System.out.println("Joueur : " + texte(jeu, R.id.idJoueur) + ", score total " + texte(jeu, R.id.scoreTotalJoueur));
        System.out.println("Robot  : " + texte(jeu, R.id.idOrdinateur) + ", score total " + texte(jeu, R.id.scoreTotalOrdinateur));
        System.out.println("Cases  : " + jeu.getGridArray().size());
        // Row and column of the four corners. With index l*7+c these are list positions 0, 6, 42
        // and 48.
        int[][] coins = {{0, 0}, {0, 6}, {6, 0}, {6, 6}};
        for (int[] coin : coins) {
            Drawable image = jeu.getGridArray().get(coin[0] * 7 + coin[1]).getDrawable();
            // A corner is attributed by identity: its Drawable is compared with each side's own
            // photo object. Any other image reads as "vide".
            String qui = image == jeu.getJ1().getPhoto() ? texte(jeu, R.id.idJoueur)
                    : image == jeu.getRobot().getPhoto() ? texte(jeu, R.id.idOrdinateur) : "vide";
            System.out.println("(" + coin[0] + "," + coin[1] + ") : " + qui);
        }
    }

    private static String texte(JeuRobotJoueurActivity jeu, int id) {
        return ((TextView) jeu.findViewById(id)).getText().toString();
    }
}
