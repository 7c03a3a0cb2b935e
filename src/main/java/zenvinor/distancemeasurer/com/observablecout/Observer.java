package zenvinor.distancemeasurer.com.observablecout;

/**
 * <b>Observer est une interface (une abstraction) pour la classe objet observateur</b>
 */
public interface Observer {

    /**
     * Callback a Source invokes on each registered observer from notifyObservers.
     */
    void update();
}
