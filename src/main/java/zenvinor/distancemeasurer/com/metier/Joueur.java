/*
 * Base player thread holding identity, scores, picture path and the two flags a run loop polls.
 * isRunning starts false and isPausing true, so a subclass loop needs isRunning set before it
 * starts and isPausing cleared before it acts. The flags are AtomicBoolean so that player threads
 * can toggle each other's state. The activity must be set with setJeuRobotJoueurActivity before
 * the thread runs, since Humain uses it on every pass.
 */
package zenvinor.distancemeasurer.com.metier;

import android.graphics.drawable.Drawable;

import java.util.concurrent.atomic.AtomicBoolean;

import zenvinor.distancemeasurer.com.JeuRobotJoueurActivity;

public class Joueur extends Thread {

    /**
     * idAutre is the opponent's id, which Humain hands to the activity when the turn passes.
     */
    protected int _id, idAutre;

    protected String nom;
    protected JeuRobotJoueurActivity jeuRobotJoueurActivity;
    protected int score;
    protected int scoreTotal;
    protected Drawable photo;
    protected String chemin;
    protected AtomicBoolean isRunning = new AtomicBoolean(false);
    protected AtomicBoolean isPausing = new AtomicBoolean(true);


    public Joueur(int _id, String nom, int score, int scoreTotal, String chemin) {
        this._id = _id;
        this.nom = nom;
        this.score = score;
        this.scoreTotal = scoreTotal;
        this.chemin = chemin;
    }

    public void setJeuRobotJoueurActivity(JeuRobotJoueurActivity jeuRobotJoueurActivity) {
        this.jeuRobotJoueurActivity = jeuRobotJoueurActivity;
    }

    public void setJoueur(String nom, String prenom, String email, String chemin){
        this.nom = nom;
        this.chemin = chemin;
    }

    public int get_id() {
        return _id;
    }

    public void set_id(int _id) {
        this._id = _id;
    }

    public String getNom() {
        return nom;
    }

    public void setNom(String nom) {
        this.nom = nom;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getScoreTotal() {
        return scoreTotal;
    }

    public void setScoreTotal(int scoreTotal) {
        this.scoreTotal = scoreTotal;
    }

    public Drawable getPhoto() {
        return photo;
    }

    public void setPhoto(Drawable photo) {
        this.photo = photo;
    }

    public String getChemin() {
        return chemin;
    }

    public void setChemin(String chemin) {
        this.chemin = chemin;
    }

    public int getIdAutre() {
        return idAutre;
    }

    public void setIdAutre(int idAutre) {
        this.idAutre = idAutre;
    }

    /**
     * Returns the flag object itself, so callers change it with set() rather than through the
     * setter.
     */
    public AtomicBoolean isRunning() {
        return isRunning;
    }

    public void setIsRunning(AtomicBoolean isRunning) {
        this.isRunning = isRunning;
    }

    public AtomicBoolean isPausing() {
        return isPausing;
    }

    public void setIsPausing(AtomicBoolean isPausing) {
        this.isPausing = isPausing;
    }
}
