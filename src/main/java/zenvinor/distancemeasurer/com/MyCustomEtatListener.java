package zenvinor.distancemeasurer.com;

/**
 * l interface qui permettre au robot de joueur lors chaque essaie de coup
 * et de l arreter lors de remplir l echiquier
 *
 */
public interface MyCustomEtatListener
{
    /**
     * Implementers receive this once play ends and no further move should be attempted.
     */
    public void onEtatFin();

    public void onEtatJoue();
}
