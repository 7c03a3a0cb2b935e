/*
 * Robot with no strategy of its own, using Robot's traitementRobot unchanged.
 */
package zenvinor.distancemeasurer.com.robot;

public class Simple extends Robot {

    public Simple(int id, String nom, int score, int scoretotal, String couleur, int level) {
        super(id, nom, score, scoretotal, couleur, level);
    }

}
