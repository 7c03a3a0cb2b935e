package zenvinor.distancemeasurer.com.coup;

import zenvinor.distancemeasurer.com.metier.Point;

/**
 * Ordering and equality by distance only; equals() is not used by compareTo, so sorting does not
 * depend on it.
 */
public class CoupDistance extends Coup implements Comparable{



    public CoupDistance(Point position, int id, double distance) {
        super(position, id, distance);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CoupDistance && distance == ((CoupDistance) o).distance;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(distance);
    }


    /**
     * Orders moves by ascending distance, so after sorting the farthest move is last; equal
     * distances compare as 0.
     */
    @Override
    public int compareTo(Object o) {
        CoupDistance point = (CoupDistance) o;
        if(getDistance() == point.getDistance()) return 0;
        if(getDistance() > point.getDistance()) return 1;
        return -1;
    }
}
