/*
 * Drives the app the way a user starts it, inside Robolectric. The menu activity is set up, its
 * launch button records an intent, and that intent builds the game screen by hand. The test then
 * checks the default player and robot, the labels and the starting pieces on the board. The first
 * assertion holds only if no database file is already present in this test's files area when the
 * menu starts.
 */
package zenvinor.distancemeasurer.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class ApplicationZenviNorTest {

    @Test
    public void leMenuCopieLaBaseEtLanceLeJeu() {
        Context app = RuntimeEnvironment.getApplication();
        // The path is built from the parent of the files directory, so it points at the app's
        // databases folder and not at files/.
        File base = new File(app.getFilesDir().getParentFile(), "databases/zenvinor.db");
        assertFalse(base.exists());
        ApplicationZenviNor menu = Robolectric.setupActivity(ApplicationZenviNor.class);
        // A length above zero, not mere existence, shows that the menu's setup wrote real content
        // into the file.
        assertTrue(base.length() > 0);

        // Under Robolectric the click only records the started intent; the next lines read it back
        // and build the game activity from it.
        menu.findViewById(R.id.bLancerJeu).performClick();
        Intent intent = shadowOf(menu).getNextStartedActivity();
        JeuRobotJoueurActivity jeu = Robolectric.buildActivity(JeuRobotJoueurActivity.class, intent).setup().get();

        // Ids 100 and 1 are the sides the game starts with: player 100 and robot 1, whose label
        // reads "Simple".
        assertEquals(100, jeu.getJ1().get_id());
        assertEquals(1, jeu.getRobot().get_id());
        assertEquals("Joueur", ((TextView) jeu.findViewById(R.id.idJoueur)).getText().toString());
        assertEquals("Simple", ((TextView) jeu.findViewById(R.id.idOrdinateur)).getText().toString());
        assertEquals("0", ((TextView) jeu.findViewById(R.id.scoreTotalOrdinateur)).getText().toString());
        TableLayout table = jeu.findViewById(R.id.tableview);
        // The grid has 7 rows of 7 cells, listed row by row, so index l*7+c. Index 0 is (0,0) and
        // 48 is (6,6), the player's corners. Index 6 is (0,6) and 42 is (6,0), the robot's
        // corners.
        assertEquals(7, table.getChildCount());
        assertEquals(7, ((TableRow) table.getChildAt(6)).getChildCount());
        // assertSame requires the very Drawable object the side holds, not just an equal image.
        assertSame(jeu.getJ1().getPhoto(), jeu.getGridArray().get(0).getDrawable());
        assertSame(jeu.getJ1().getPhoto(), jeu.getGridArray().get(48).getDrawable());
        assertSame(jeu.getRobot().getPhoto(), jeu.getGridArray().get(6).getDrawable());
        assertSame(jeu.getRobot().getPhoto(), jeu.getGridArray().get(42).getDrawable());
    }
}
