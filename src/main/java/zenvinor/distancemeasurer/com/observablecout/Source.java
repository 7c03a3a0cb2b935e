package zenvinor.distancemeasurer.com.observablecout;

/**
 * <b>Source est une interface (une abstraction) pour la classe objet observable</b>
 */
public interface Source {

    /**
     * Observers registered here are the ones notifyObservers reaches until they are unregistered.
     */
    void registerObserver(Observer observer);

    void unregisterObserver(Observer observer);

    void notifyObservers();
}
