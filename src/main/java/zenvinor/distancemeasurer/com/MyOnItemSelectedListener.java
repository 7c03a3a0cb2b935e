package zenvinor.distancemeasurer.com;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

/**
 * la class MyOnItemSelectedListener est utilisee pour recuperer la position
 * du robot selectionne dans la liste des robots
 */
    public class MyOnItemSelectedListener implements AdapterView.OnItemSelectedListener {

    String[] LaListe ;
    private Context localContext;
    /**
     * Stays -1 until onItemSelected runs, and after that it keeps the last position even if the
     * selection is later cleared.
     */
    int valRetour = -1;




    //Constructeur qui recoi le contexte et la liste des noms des robots

    public MyOnItemSelectedListener(Context context,String[] uneListe) {
        super();
        // The array is kept by reference, so changes made here show in the adapter built from the
        // same array.
        LaListe=uneListe;
        localContext = context;
    }

    /**
     * la fonction onItemSelected est utilisee pour memoriser dans valRetour
     * la position du robot selectionne
     *
     * @param parent   represente la vue du parent d ou l'evenement sera recu
     * @param view represente la vue qui execute l evenement dans le conteneur
     * @param pos represente la positiion de la vue
     * @param id represente l ID de la ligne
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos,long id) {
        valRetour = pos;

    }

    /**
     * la fonction onNothingSelected marque le premier element de la liste a "-1"
     * en cas ou aucun robot n'est selectionne
     *
     * @param parent   represente la vue du parent d ou l'evenement sera recu
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // Overwrites the first robot name in the shared array; valRetour itself is not reset.
        LaListe[0] = "-1";

    }

    public int getValRetour() {
        return valRetour;
    }

}
