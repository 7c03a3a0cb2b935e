package zenvinor.distancemeasurer.com.metier;

/**
 * Une case de l echiquier : x est la ligne, y la colonne.
 */
public class Point {

    private int x, y;

    public Point() {
    }

    public Point(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    /**
     * Distance en ligne droite entre les deux cases.
     */
    public double distance(Point p) {
        return Math.hypot(x - p.x, y - p.y);
    }
}
