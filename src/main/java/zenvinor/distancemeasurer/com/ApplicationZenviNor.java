/*
 * Main entry screen: on creation it shows its layout and calls createBaseDonnee on a Data_Base,
 * printing any IOException and opening the screen anyway. It then makes the launch button start
 * JeuRobotJoueurActivity.
 */
package zenvinor.distancemeasurer.com;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import java.io.IOException;

import zenvinor.distancemeasurer.com.bd.Data_Base;

/**
 * la classe contient l interface principale du jeu
 *
 */
public class ApplicationZenviNor extends Activity {

    /**
     * Holds the activity for the click listener, where this would mean the anonymous listener
     * instead.
     */
    private Context localContext;

    /**
     * methode onCreate utiliser pour creer l interface
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jeu_virus);
        localContext = this;

        Data_Base myDB = new Data_Base(this);
        try {
            myDB.createBaseDonnee();
        } catch (IOException e) {
            e.printStackTrace();
        }

        Button boutonLancerJeu = (Button) findViewById(R.id.bLancerJeu);
        boutonLancerJeu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Must follow setContentView, or findViewById returns null.
                Intent intent = new Intent(localContext, JeuRobotJoueurActivity.class);
                startActivity(intent);
            }
        });

    }

}
