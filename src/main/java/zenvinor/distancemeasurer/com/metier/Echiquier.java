/*
 * Holds the game board as a grid of player ids, where 0 marks an empty cell, sized from Parametre
 * when it is built. The constructor seeds the four corners, two per player. A move goes through
 * placerPiece and then modifierAutre, which turns the adjacent opponent pieces and records every
 * changed cell for getCaseModofier. The other methods scan the grid and 3x3 neighbourhoods to
 * check whether a player can still move, to count scores, and to pick a robot move: a random legal
 * cell, the cell touching the most opponent pieces, or the cell farthest from the opponent.
 */
package zenvinor.distancemeasurer.com.metier;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import zenvinor.distancemeasurer.com.coup.CoupDistance;

public class Echiquier {

    /**
     * Indexed [row][column]; values are player ids, with 0 for empty.
     */
    int echiqieur[][] ;
    private int nbLigne,nbColonne ;
    /**
     * Cells changed by the last modifierAutre call, with the placed point first; the list stays
     * empty until the first call.
     */
    private List<Point> caseModofier;


    public Echiquier(int j1, int j2) {
        echiqieur = new int[Parametre.nbLigne][Parametre.nbColonne];
        nbLigne=Parametre.nbLigne;
        nbColonne=Parametre.nbColonne;
        caseModofier = new ArrayList<Point>();
        initialise( j1,  j2);
    }

    public String toString() {

        String r="";
        for (int l = 0; l < nbLigne ; l++) {
            for (int c = 0; c < nbColonne; c++) {
                r+=" | "+echiqieur[l][c];
            }
            r+="|"+"\n";
        }
        return r;
    }

    /**
     * Stops scanning at the first empty cell it finds; the result is true once any cell holds 0.
     */
    public boolean estExisteCaseVide(){
        boolean estVide= false;
        int l=0;
        while(l<nbLigne && !estVide){
            int c=0;
            while(c<nbColonne && !estVide){
                if(echiqieur[l][c] == 0){
                    estVide =true;
                }
                c++;
            }
            l++;
        }
        return estVide;
    }

    /**
     * True when some piece of player j touches an empty cell, meaning j still has a legal move.
     */
    public boolean estCaseDisponibleJoueur(int j){
        boolean estVide= false;
        int l=0;
        while(l<nbLigne && !estVide){
            int c=0;
            while(c<nbColonne && !estVide){
                if(echiqieur[l][c] == j){
                    if(estCaseVoisinageIdJoueur(j,l,c))
                        estVide =true;
                }
                c++;
            }
            l++;
        }
        return estVide;
    }

    /**
     * Scans the 3x3 block around (l,c) and skips cells off the board. The centre is part of the
     * block, but for any j other than 0 it never counts, since it cannot be both j and 0.
     */
    public boolean estCaseVoisinageIdJoueur(int j, int l, int c){
        boolean estVide= false;
        for (int i = l - 1; i <= l + 1; i++) {
            for (int i2 = c - 1; i2 <= c + 1; i2++) {
                if(!(i2>=nbColonne || i2<0 || i>=nbLigne || i<0) && echiqieur[l][c] == j && echiqieur[i][i2] == 0){
                    estVide =true;
                }
            }
        }
        return estVide;
    }
    /**
     * Uses the same test as estCaseVoisinageIdJoueur but counts the empty neighbours. For example,
     * a j piece at corner (0,0) with its three neighbours empty gives 3.
     */
    public int nbCaseVoisinageIdJoueur(int j, int l, int c) {
        int estVide= 0;
        for (int i = l - 1; i <= l + 1; i++) {
            for (int i2 = c - 1; i2 <= c + 1; i2++) {
                if(i2>=nbColonne || i2<0 || i>=nbLigne || i<0)
                    continue;
                if(echiqieur[l][c] == j && echiqieur[i][i2] == 0){
                    estVide ++;
                }
            }
        }
        return estVide;
    }

    /**
     * Counts the pieces of j around the empty cell (l,c) and returns 0 when (l,c) is occupied.
     * Together with the boolean form below, it decides whether an empty cell is a legal move: the
     * cell must touch the mover's pieces.
     */
    public int nbExisteIdJoueurVoisinagePosition(int j, int l, int c) {
        int estVide=0;
        for (int i = l - 1; i <= l + 1; i++) {
            for (int i2 = c - 1; i2 <= c + 1; i2++) {
                if(!(i2>=nbColonne || i2<0 || i>=nbLigne || i<0) && echiqieur[l][c] == 0 && echiqieur[i][i2] == j){
                    estVide ++;
                }
            }
        }
        return estVide;
    }

    public boolean estExisteIdJoueurVoisinagePosition(int j, int l, int c){
        boolean estVide= false;
        for (int i = l - 1; i <= l + 1; i++) {
            for (int i2 = c - 1; i2 <= c + 1; i2++) {
                if(!(i2>=nbColonne || i2<0 || i>=nbLigne || i<0) && echiqieur[l][c] == 0 && echiqieur[i][i2] == j){
                    estVide =true;
                }
            }
        }
        return estVide;
    }

    /**
     * Has no bounds or emptiness check, so callers test the cell first. The point's x is the row
     * and its y the column.
     */
    public void placerPiece(int j, Point position){
        echiqieur[position.getX()][position.getY()] = j;
    }


    // Converts the neighbouring pieces of idJoeurCourant around p to player j
    public void modifierAutre(int j, Point p, int idJoeurCourant){
        // The list is replaced, not cleared, so a list taken earlier from getCaseModofier keeps
        // the previous move. Only cells equal to idJoeurCourant are turned; empty cells and j's
        // own pieces stay as they are.
        caseModofier = new ArrayList<Point>();
        int x = p.getX(), y = p.getY();
        caseModofier.add(p);
        for(int i = x-1; i<=x+1; i++){
            for(int i2= y-1; i2<=y+1; i2++){
                if(!(i2>=nbColonne || i2<0 || i>=nbLigne || i<0) && echiqieur[i][i2] == idJoeurCourant){
                    Point p2 = new Point(i,i2);
                    placerPiece(j, p2);
                    caseModofier.add(p2);
                }
            }
        }
    }

    public int getEchiqieur(int l, int c) {
        return echiqieur[l][c];
    }






    /**
     * Scans row by row and returns the first empty neighbour of the first j piece that has one, or
     * null when j is blocked.
     */
    public Point getPositionVideIdJoueur(int j){
        for(int l=0;l<nbLigne;l++)
            for(int c=0;c<nbColonne;c++)
                if(echiqieur[l][c]==j){
                    Point pos2=estPositionCaseVoisinage(l, c);
                    if(pos2!=null)
                        return pos2;
                }
        return null;
    }

    /**
     * Returns the first empty cell in the 3x3 block around (l,c), starting at the top left, with
     * the centre included.
     */
    public Point estPositionCaseVoisinage(int l, int c){
        for (int i = l - 1; i <= l + 1; i++) {
            for (int i2 = c - 1; i2 <= c + 1; i2++) {
                if (!(i2 >= nbColonne || i2 < 0 || i >= nbLigne || i < 0) && echiqieur[i][i2] ==0) {
                    return new Point(i, i2);
                }
            }
        }
        return null;
    }


    public int score(int idJoeurCourant) {
        int s=0;
        for(int l=0; l < nbLigne ; l++ ){
            for(int c=0; c < nbColonne ; c++ ){
                 if(echiqieur[l][c] == idJoeurCourant){
                     s++;
                 }
            }
        }
        return s;
    }

    /**
     * Gives every remaining empty cell to j, so estExisteCaseVide is false afterwards.
     */
    public void setRemplirCase(int j){
        for (int l = 0; l < nbLigne; l++)
            for (int c = 0; c < nbColonne; c++) {
                if(echiqieur[l][c] == 0){
                    echiqieur[l][c] = j;
                }
            }
    }

    /**
     * On a 7x7 board, j1 gets (0,0) and (6,6) and j2 gets (0,6) and (6,0), so each player starts
     * on one diagonal.
     */
    public void initialise(int j1, int j2) {

        for (int l = 0; l < nbLigne; l++)
            for (int c = 0; c < nbColonne; c++) {
                echiqieur[l][c] = 0;
            }
        echiqieur[0][0] = j1;
        echiqieur[nbLigne - 1][nbColonne - 1] = j1;
        echiqieur[0][nbColonne - 1] = j2;
        echiqieur[nbLigne - 1][0] = j2;
    }

    /**
     * Among the empty cells that touch both j and a, picks the one with the most neighbouring a
     * pieces. The strict > keeps the first such cell in row order on ties; counts of 1, 3 and 3
     * give the first 3. Returns null when no cell touches both players.
     */
    public Point laListeVoisinag(int j, int a){

        List<Point> pos = new ArrayList<Point>();
        List<Integer> np = new ArrayList<Integer>();

        for (int l = 0; l < nbLigne; l++)
            for (int c = 0; c < nbColonne; c++) {
                if(echiqieur[l][c] == 0){
                    if(estExisteIdJoueurVoisinagePosition(j, l, c) && estExisteIdJoueurVoisinagePosition(a, l, c) ){
                        pos.add(new Point(l,c));
                        np.add(nbExisteIdJoueurVoisinagePosition(a, l, c));
                    }
                }
            }
        int nbPRedit = -1, indPrd = -1;
        for (int i = 0; i < np.size(); i++) {
            if(np.get(i) > nbPRedit){
                nbPRedit = np.get(i);
                indPrd = i;
            }
        }
        if(indPrd == -1)
            return null;
        return pos.get(indPrd);
    }

    /**
     * Picks at random among the empty cells that touch j. Math.random()*size stays below size, so
     * the cast index is in range as long as there is at least one candidate.
     */
    public Point lesCoupPossible(int j){
        List<Point> pos = new ArrayList<Point>();
        for (int l = 0; l < nbLigne; l++)
            for (int c = 0; c < nbColonne; c++) {
                if(echiqieur[l][c] == 0){
                    if(estExisteIdJoueurVoisinagePosition(j, l, c)  ){
                        pos.add(new Point(l,c));
                    }
                }
            }
        return pos.get((int) (Math.random()*pos.size()));
    }
    /**
     * Scores each legal cell for j by its distance to the closest opponent piece and sorts
     * ascending with CoupDistance.compareTo. It keeps every cell tied at the largest distance and
     * returns one of them at random. It needs at least one legal cell, since it reads the last
     * entry of the sorted list.
     */
    public Point lesPlusLoinCoupPossible(int j) {
        List<CoupDistance> pos = new ArrayList<CoupDistance>();
        for (int l = 0; l < nbLigne; l++)
            for (int c = 0; c < nbColonne; c++) {
                if (echiqieur[l][c] == 0) {
                    if (estExisteIdJoueurVoisinagePosition(j, l, c)) {
                        Point pt = new Point(l,c);
                        double d = distanceMin(j, pt);
                        pos.add(new CoupDistance(pt, 0, d));
                    }
                }
            }
        Collections.sort(pos);
        List<CoupDistance> posMax = new ArrayList<CoupDistance>();
        double dMax =pos.get(pos.size()-1).getDistance();
        for (int i = 0; i < pos.size(); i++) {
            if(pos.get(i).getDistance() == dMax)
                posMax.add( pos.get(i));
        }

        // Math.round over 0 to size-1 gives an index in that range; with a single candidate the
        // index is 0.
        return posMax.get((int) Math.round(Math.random()*(posMax.size()-1))).getPosition();
    }

    /**
     * Counts any non-zero cell other than j as an opponent piece. The start value
     * nbColonne²+nbLigne², 98 on a 7x7 board, is returned unchanged when there is no such cell.
     */
    private double distanceMin(int j, Point pt){
        double d = (Parametre.nbColonne*Parametre.nbColonne + Parametre.nbLigne*Parametre.nbLigne);
        for(int l = 0; l < nbLigne ; l++)
            for(int c = 0; c < nbColonne ; c++){
                if (echiqieur[l][c] != 0 && echiqieur[l][c] != j){
                    double dist = pt.distance(new Point(l,c));
                    if(dist<d)
                        d = dist;
                }
            }
        return d;
    }


    /**
     * Makes the same selection as lesPlusLoinCoupPossible, step for step.
     */
    public Point lesPlusLoinDistance2CoupPossible(int j){
        List<CoupDistance> pos = new ArrayList<CoupDistance>();
        for (int l = 0; l < nbLigne; l++)
            for (int c = 0; c < nbColonne; c++) {
                if(echiqieur[l][c] == 0){
                    if(estExisteIdJoueurVoisinagePosition(j, l, c)  ){
                        Point pt = new Point(l,c);
                        double d = distanceMin(j, pt);
                        pos.add(new CoupDistance(pt, 0, d));
                    }
                }
            }
        Collections.sort(pos);
        List<CoupDistance> posMax = new ArrayList<CoupDistance>();
        double dMax =pos.get(pos.size()-1).getDistance();
        for (int i = 0; i < pos.size(); i++) {
            if(pos.get(i).getDistance() == dMax)
                posMax.add( pos.get(i));
        }

        return posMax.get((int) Math.round(Math.random()*(posMax.size()-1))).getPosition();
    }

    /**
     * Returns the field's list itself, not a copy.
     */
    public List<Point> getCaseModofier() {
        return caseModofier;
    }
}
