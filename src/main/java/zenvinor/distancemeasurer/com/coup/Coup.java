package zenvinor.distancemeasurer.com.coup;

import zenvinor.distancemeasurer.com.metier.Point;

/**
 * Un coup possible : la case jouee, l identifiant du joueur et la distance qui sert a le classer.
 */
public class Coup {

    protected Point position;
    protected int id;
    protected double distance;

    public Coup(Point position, int id, double distance) {
        this.position = position;
        this.id = id;
        this.distance = distance;
    }

    public Point getPosition() {
        return position;
    }

    public double getDistance() {
        return distance;
    }
}
