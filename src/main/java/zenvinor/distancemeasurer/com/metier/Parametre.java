/*
 * Board size shared by every Echiquier, 7 rows by 7 columns; a change applies only to boards built
 * afterwards.
 */
package zenvinor.distancemeasurer.com.metier;

public class Parametre {
    public static int nbColonne = 7 ;
    public static int nbLigne = 7 ;
}
