/*
 * Checks the board rules on a plain JVM without Android. It covers which cells a side may play,
 * which opposing pieces a move converts, how the scores change, and how moves are ordered by
 * distance. JUnit builds a new test instance for each method, so each test starts from a fresh
 * board for sides 1 and 2.
 */
package zenvinor.distancemeasurer.com.metier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import zenvinor.distancemeasurer.com.coup.CoupDistance;

public class EchiquierTest {

    private final Echiquier echiquier = new Echiquier(1, 2);

    @Test
    public void uneCaseOuverteEstVideEtToucheUnePieceDiagonalesComprises() {
        assertTrue(echiquier.estExisteIdJoueurVoisinagePosition(1, 1, 1));
        assertTrue(echiquier.estExisteIdJoueurVoisinagePosition(1, 0, 1));
        assertFalse(echiquier.estExisteIdJoueurVoisinagePosition(1, 2, 2));
        assertFalse(echiquier.estExisteIdJoueurVoisinagePosition(2, 0, 0));

        // Side 2 fills the board and only the centre is emptied. That cell touches none of side
        // 1's pieces (only (0,0) and (6,6)), so side 1 has no move while side 2 does.
        echiquier.setRemplirCase(2);
        echiquier.placerPiece(0, new Point(3, 3));
        assertTrue(echiquier.estExisteCaseVide());
        assertFalse(echiquier.estCaseDisponibleJoueur(1));
        assertTrue(echiquier.estCaseDisponibleJoueur(2));
    }

    @Test
    public void seulesLesPiecesAdversesAutourDuCoupSontConverties() {
        // Three side-2 pieces are placed: (0,1) and (2,2) touch (1,1), while (3,3) lies two rows
        // away.
        echiquier.placerPiece(2, new Point(0, 1));
        echiquier.placerPiece(2, new Point(2, 2));
        echiquier.placerPiece(2, new Point(3, 3));
        Point coup = new Point(1, 1);
        echiquier.placerPiece(1, coup);
        // Only the move's neighbours turn over: (0,1) and (2,2) become side 1, and (3,3) stays
        // side 2.
        echiquier.modifierAutre(1, coup, 2);

        assertEquals(1, echiquier.getEchiqieur(0, 1));
        assertEquals(1, echiquier.getEchiqieur(2, 2));
        assertEquals(2, echiquier.getEchiqieur(3, 3));
        // Three cells changed: the move itself and the two converted pieces.
        assertEquals(3, echiquier.getCaseModofier().size());
        // Side 1 has 2 corners + 1 move + 2 converted = 5. Side 2 has 2 corners + (3,3) = 3.
        assertEquals(5, echiquier.score(1));
        assertEquals(3, echiquier.score(2));
    }

    @Test
    public void lesCoupsSeClassentParDistanceCroissante() {
        List<CoupDistance> coups = new ArrayList<>();
        coups.add(new CoupDistance(new Point(0, 0), 0, 3));
        coups.add(new CoupDistance(new Point(1, 1), 0, 1));
        coups.add(new CoupDistance(new Point(2, 2), 0, 2));
        // Sorting orders moves by rising distance: 1, 2, 3.
        Collections.sort(coups);
        assertEquals(1, coups.get(0).getDistance(), 0);
        assertEquals(3, coups.get(2).getDistance(), 0);
        // compareTo returns 0 for equal distances, whatever the cell.
        assertEquals(0, coups.get(0).compareTo(new CoupDistance(new Point(), 0, 1)));
    }
}
