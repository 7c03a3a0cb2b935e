/*
 * Exercises the game screen end to end. Each test starts from the menu's launch intent, then taps
 * grid cells, answers dialogs and reads the board, the scores and the database. The robot plays on
 * its own thread, so any test that waits for its move polls through attendre, which keeps draining
 * the main looper so that work posted to the UI gets applied. Dialogs are looked up as
 * ShadowAlertDialog's latest dialog, so whatever opens a dialog must run before that lookup.
 */
package zenvinor.distancemeasurer.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import zenvinor.distancemeasurer.com.bd.LesRequettes;
import zenvinor.distancemeasurer.com.metier.Echiquier;
import zenvinor.distancemeasurer.com.metier.Humain;
import zenvinor.distancemeasurer.com.metier.Point;

@RunWith(RobolectricTestRunner.class)
public class JeuRobotJoueurActivityTest {

    /**
     * Kept so that a test can recreate the activity, as happens on a screen rotation.
     */
    private ActivityController<JeuRobotJoueurActivity> controller;
    private JeuRobotJoueurActivity jeu;

    /**
     * Runs before every test. profilEnregistreNomEtAvatar also calls it by hand to reopen the game
     * from the menu.
     */
    @Before
    public void lancerJeu() {
        ApplicationZenviNor menu = Robolectric.setupActivity(ApplicationZenviNor.class);
        menu.findViewById(R.id.bLancerJeu).performClick();
        Intent intent = shadowOf(menu).getNextStartedActivity();
        controller = Robolectric.buildActivity(JeuRobotJoueurActivity.class, intent).setup();
        jeu = controller.get();
    }

    /**
     * Turns a row and column into the grid's row-major list index. For example, (1,1) gives 1*7+1
     * = 8.
     */
    private void taper(int l, int c) {
        jeu.getGridArray().get(l * 7 + c).performClick();
    }

    /** Runs the main looper while the player threads play, until the condition holds. */
    private static void attendre(BooleanSupplier fait) throws InterruptedException {
        // The ten-second cap makes a robot that never moves fail the final assertion instead of
        // hanging the test.
        long fin = System.currentTimeMillis() + 10000;
        do {
            // Idling the main looper applies whatever the robot's thread has posted. The short
            // sleep gives that thread time to move on between rounds.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        } while (!fait.getAsBoolean() && System.currentTimeMillis() < fin);
        // A last drain after the loop applies posts made just as the condition turned true, before
        // the final check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(fait.getAsBoolean());
    }

    /**
     * isShowing is checked as well, because the latest dialog could be an earlier one that has
     * already been dismissed.
     */
    private static AlertDialog attendreDialogue() throws InterruptedException {
        attendre(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    }

    private String texte(int id) {
        return ((TextView) jeu.findViewById(id)).getText().toString();
    }

    /**
     * Finds views anywhere in the window by their visible text and clicks the first match. The
     * word must therefore pick out the wanted button first.
     */
    private void cliquerBouton(String mot) {
        ArrayList<View> vues = new ArrayList<>();
        jeu.getWindow().getDecorView().findViewsWithText(vues, mot, View.FIND_VIEWS_WITH_TEXT);
        vues.get(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Clicks a dialog button, then drains the looper so that the listener's effects are visible to
     * the next assertion.
     */
    private static void cliquer(AlertDialog dialogue, int bouton) {
        dialogue.getButton(bouton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void unCoupPuisLaReponseDuRobot() throws InterruptedException {
        int idJoueur = jeu.getJ1().get_id(), idRobot = jeu.getRobot().get_id();
        // (1,1) touches the player's corner (0,0) diagonally, so the move is accepted.
        taper(1, 1);
        // Three conditions together mark the end of the robot's reply: its score is 3 (two corners
        // plus one cell), its thread is pausing, and the turn is back with the player.
        attendre(() -> jeu.getEchiquier().score(idRobot) == 3 && jeu.getRobot().isPausing().get()
                && jeu.getJoueurCourant() == idJoueur);

        assertEquals(idJoueur, jeu.getEchiquier().getEchiqieur(1, 1));
        // Simple takes the first empty cell next to its first piece.
        assertEquals(idRobot, jeu.getEchiquier().getEchiqieur(0, 5));
        // Index 8 is (1,1) and index 5 is (0,5).
        assertSame(jeu.getJ1().getPhoto(), jeu.getGridArray().get(8).getDrawable());
        assertSame(jeu.getRobot().getPhoto(), jeu.getGridArray().get(5).getDrawable());
        // Each side has its two corners plus one new cell, so 3. No robot piece touches (1,1), so
        // nothing is converted.
        assertEquals("3", texte(R.id.scoreJoueur));
        assertEquals("3", texte(R.id.scoreOrdinateur));
        // The green frame marks the side whose turn it is and the red frame the waiting side. The
        // frames are compared through their constant state because getDrawable returns a new
        // Drawable on each call.
        assertSame(jeu.getResources().getDrawable(R.drawable.border_vert_background).getConstantState(),
                jeu.findViewById(R.id.cadrePhotoJoueur).getBackground().getConstantState());
        assertSame(jeu.getResources().getDrawable(R.drawable.border_rouge_background).getConstantState(),
                jeu.findViewById(R.id.cadrePhotoRobot).getBackground().getConstantState());

        // A cleared running flag ends the robot's thread.
        jeu.getRobot().isRunning().set(false);
        // The join has a timeout, so the test still ends if the thread ignores the flag; isAlive
        // then fails it.
        jeu.getRobot().join(5000);
        assertFalse(jeu.getRobot().isAlive());
    }

    @Test
    public void unCoupRefuseAfficheLAlerte() throws InterruptedException {
        // The board's text form is saved first, to show that a refused tap leaves every cell as it
        // was.
        String avant = jeu.getEchiquier().toString();
        // The centre (3,3) touches neither of the player's corners (0,0) and (6,6), so the move is
        // refused.
        taper(3, 3);
        AlertDialog alerte = attendreDialogue();
        assertEquals("select the box that admits a neighborhood", shadowOf(alerte).getMessage().toString());
        assertEquals(avant, jeu.getEchiquier().toString());

        // Once the alert is closed, play goes on: (0,1), next to the player's corner, is accepted.
        cliquer(alerte, AlertDialog.BUTTON_POSITIVE);
        taper(0, 1);
        attendre(() -> jeu.getEchiquier().getEchiqieur(0, 1) == jeu.getJ1().get_id());
    }

    @Test
    public void finDuMatchEchiquierRempli() throws InterruptedException {
        int idJoueur = jeu.getJ1().get_id(), idRobot = jeu.getRobot().get_id();
        Echiquier echiquier = jeu.getEchiquier();
        // The robot fills the board and only (1,1) is emptied, so the player's tap there takes the
        // last empty cell and ends the match.
        echiquier.setRemplirCase(idRobot);
        echiquier.placerPiece(0, new Point(1, 1));
        taper(1, 1);
        AlertDialog resultat = attendreDialogue();
        // A tap on the finished board shows the result again but does not count it twice.
        taper(0, 0);

        // The 10 is the player's corners (0,0) and (6,6), plus (1,1), plus the seven robot cells
        // around (1,1) that turn over. The robot keeps the other 39 of the 49 cells.
        assertEquals("10", ((TextView) resultat.findViewById(R.id.scoreBoiteJ1)).getText().toString());
        assertEquals("39", ((TextView) resultat.findViewById(R.id.scoreBoiteJ2)).getText().toString());
        // A fresh query object reads the totals back from the database, showing that the result
        // was saved exactly once despite the second tap.
        LesRequettes requettes = new LesRequettes(jeu);
        assertEquals(10, requettes.joueurCourant(idJoueur).getScoreTotal());
        assertEquals(39, requettes.listeRobot().get(0).getScoreTotal());

        // Accepting the result starts a new match. The board equals a newly built one, play
        // resumes with the player, and the saved totals carry over into the score labels.
        cliquer(resultat, AlertDialog.BUTTON_POSITIVE);
        assertEquals(new Echiquier(idJoueur, idRobot).toString(), echiquier.toString());
        assertEquals(JeuRobotJoueurActivity.Etat.JOUE, jeu.getEtat());
        assertEquals(idJoueur, jeu.getJoueurCourant());
        assertSame(jeu.getResources().getDrawable(R.drawable.border_vert_background).getConstantState(),
                jeu.findViewById(R.id.cadrePhotoJoueur).getBackground().getConstantState());
        assertEquals("10", texte(R.id.scoreTotalJoueur));
        assertEquals("39", texte(R.id.scoreTotalOrdinateur));
    }

    @Test
    public void finDuMatchQuandUnCoteNAPlusDeCase() throws InterruptedException {
        int idJoueur = jeu.getJ1().get_id(), idRobot = jeu.getRobot().get_id();
        // The player's pieces touch no empty cell: the robot takes (3,3).
        jeu.getEchiquier().setRemplirCase(idRobot);
        jeu.getEchiquier().placerPiece(0, new Point(3, 3));
        taper(3, 3);
        AlertDialog resultat = attendreDialogue();
        // The robot ends with 47 of the 49 cells; the player keeps only its two corners, shown as
        // 2.
        assertEquals(47, jeu.getEchiquier().score(idRobot));
        assertEquals("2", ((TextView) resultat.findViewById(R.id.scoreBoiteJ1)).getText().toString());
        cliquer(resultat, AlertDialog.BUTTON_POSITIVE);

        // After the player's move the robot's pieces touch no empty cell: the player takes (3,4).
        jeu.getEchiquier().setRemplirCase(idJoueur);
        // Two cells are opened. The player's tap takes (3,3), and the only empty cell left is then
        // (3,4). It touches only player pieces, since the robot still holds just (0,6) and (6,0).
        jeu.getEchiquier().placerPiece(0, new Point(3, 3));
        jeu.getEchiquier().placerPiece(0, new Point(3, 4));
        taper(3, 3);
        resultat = attendreDialogue();
        assertEquals(47, jeu.getEchiquier().score(idJoueur));
        assertEquals("2", ((TextView) resultat.findViewById(R.id.scoreBoiteJ2)).getText().toString());

        // The negative button on the result dialog closes the game screen.
        cliquer(resultat, AlertDialog.BUTTON_NEGATIVE);
        assertTrue(jeu.isFinishing());
    }

    @Test
    public void nouveauJeuChangeLeRobot() {
        // Holds the current robot object, to check that only a validated choice replaces it.
        Object robot = jeu.getRobot();
        cliquerBouton("New game");
        // The negative button cancels the dialog, and the same robot stays.
        cliquer((AlertDialog) ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_NEGATIVE);
        assertSame(robot, jeu.getRobot());

        // Valide before the spinner has reported a selection changes nothing.
        jeu.newGame(null);
        // The dialog that newGame just opened is the latest one. Its positive button is pressed
        // without touching the spinner.
        AlertDialog dialogue = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        dialogue.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(robot, jeu.getRobot());

        cliquerBouton("New game");
        dialogue = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        Spinner liste = dialogue.findViewById(R.id.listeRobot);
        // The list holds the four robots in level order, with Dragon last at index 3.
        assertEquals(4, liste.getCount());
        assertEquals("Dragon", liste.getItemAtPosition(3));
        liste.setSelection(3);
        // The idle lets the spinner report its new selection before the positive button is
        // pressed.
        shadowOf(Looper.getMainLooper()).idle();
        cliquer(dialogue, AlertDialog.BUTTON_POSITIVE);

        // Dragon has id 4. It takes the robot's starting corner (0,6), which is grid index 6.
        assertEquals(4, jeu.getRobot().get_id());
        assertEquals("Dragon", texte(R.id.idOrdinateur));
        assertSame(jeu.getRobot().getPhoto(), ((ImageButton) jeu.findViewById(R.id.idPhotopScoreOrdinateur)).getDrawable());
        assertEquals(4, jeu.getEchiquier().getEchiqieur(0, 6));
        assertSame(jeu.getRobot().getPhoto(), jeu.getGridArray().get(6).getDrawable());
    }

    @Test
    public void profilEnregistreNomEtAvatar() {
        cliquerBouton("Profil");
        AlertDialog dialogue = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialogue.findViewById(R.id.nom)).setText("Zoe");
        // The negative button leaves the database unchanged, even though the name field was
        // edited.
        cliquer(dialogue, AlertDialog.BUTTON_NEGATIVE);
        assertEquals("Joueur", new LesRequettes(jeu).joueurCourant(100).getNom());

        cliquerBouton("Profil");
        dialogue = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        Spinner avatars = dialogue.findViewById(R.id.listeLogoUser);
        // The adapter's row for position 2 is built directly, so its label and icon can be checked
        // without opening the spinner.
        View ligne = avatars.getAdapter().getView(2, null, avatars);
        assertEquals("Personnage 03", ((TextView) ligne.findViewById(R.id.nameProfil)).getText().toString());
        assertNotNull(((ImageView) ligne.findViewById(R.id.iconProfile)).getDrawable());
        ((EditText) dialogue.findViewById(R.id.nom)).setText("Zoe");
        ((EditText) dialogue.findViewById(R.id.prenom)).setText("Martin");
        ((EditText) dialogue.findViewById(R.id.email)).setText("zoe@exemple.fr");
        // Draining the looper here lets the field edits be processed before the selection and the
        // click.
        shadowOf(Looper.getMainLooper()).idle();
        avatars.setSelection(2);
        shadowOf(Looper.getMainLooper()).idle();
        Object anciennePhoto = jeu.getJ1().getPhoto();
        cliquer(dialogue, AlertDialog.BUTTON_POSITIVE);

        // Reads player 100 back from the database: both the name and the avatar image name were
        // stored.
        Humain enregistre = new LesRequettes(jeu).joueurCourant(100);
        assertEquals("Zoe", enregistre.getNom());
        // Avatar list position 2 is stored as "avatar03".
        assertEquals("avatar03", enregistre.getChemin());
        assertEquals("Zoe", texte(R.id.idJoueur));
        assertNotSame(anciennePhoto, jeu.getJ1().getPhoto());
        assertSame(jeu.getJ1().getPhoto(), ((ImageButton) jeu.findViewById(R.id.idPhotopScoreJoueur)).getDrawable());
        // The new photo also replaces the picture on the player's starting corner (0,0), grid
        // index 0.
        assertSame(jeu.getJ1().getPhoto(), jeu.getGridArray().get(0).getDrawable());

        // Reopening the game through the menu shows the saved name, not the default one.
        lancerJeu();
        assertEquals("Zoe", texte(R.id.idJoueur));
    }

    @Test
    public void menuAideAfficheLInformation() {
        // The help menu item opens an "Information" dialog whose view is a TextView holding the
        // rules string.
        shadowOf(jeu).clickMenuItem(R.id.help);
        AlertDialog dialogue = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialogue.isShowing());
        assertEquals("Information", shadowOf(dialogue).getTitle().toString());
        assertEquals(jeu.getString(R.string.regles), ((TextView) shadowOf(dialogue).getView()).getText().toString());
    }

    @Test
    public void ecranTourneGardeLeRobotEtLeJoueur() {
        cliquerBouton("New game");
        AlertDialog dialogue = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        ((Spinner) dialogue.findViewById(R.id.listeRobot)).setSelection(2);
        shadowOf(Looper.getMainLooper()).idle();
        cliquer(dialogue, AlertDialog.BUTTON_POSITIVE);

        // recreate tears the activity down and rebuilds it, as a rotation does. The new instance
        // must come back with Best, the same player 100 and Best's corner (6,0).
        jeu = controller.recreate().get();
        assertEquals(3, jeu.getRobot().get_id());
        assertEquals("Best", texte(R.id.idOrdinateur));
        assertEquals(100, jeu.getJ1().get_id());
        assertEquals(3, jeu.getEchiquier().getEchiqieur(6, 0));
    }
}
