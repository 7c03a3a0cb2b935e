/*
 * Builds the profile dialog around a given view that holds name, first-name and email fields and
 * an avatar spinner. The spinner lists four avatars through AvatarViewAdapter, and a
 * MyOnItemSelectedListener tracks the choice. On Ok, the entered values and the chosen avatar's
 * photo name are written to the joueur table and copied into the Joueur. The activity is then
 * asked to redraw.
 */
package zenvinor.distancemeasurer.com.boite;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import java.util.ArrayList;
import java.util.List;

import zenvinor.distancemeasurer.com.JeuRobotJoueurActivity;
import zenvinor.distancemeasurer.com.MyOnItemSelectedListener;
import zenvinor.distancemeasurer.com.R;
import zenvinor.distancemeasurer.com.adapter.AvatarViewAdapter;
import zenvinor.distancemeasurer.com.bd.LesRequettes;
import zenvinor.distancemeasurer.com.metier.Avatar;
import zenvinor.distancemeasurer.com.metier.Joueur;

public class MyDialogProfil extends AlertDialog.Builder {
    String name, firstName, email;
    final View view;
    final Context myContext;
    final  Joueur j1;
    final JeuRobotJoueurActivity myActivity;
    public MyDialogProfil(Context context,View v, Joueur j, JeuRobotJoueurActivity act) {
        super(context);
        this.myContext=context;
        this.j1=j;
        this.myActivity=act;
        final List<Avatar> listeAvatars=new ArrayList<Avatar>();
                            listeAvatars.add(new Avatar("Personnage 01","avatar01"));
                            listeAvatars.add(new Avatar("Personnage 02","avatar02"));
                            listeAvatars.add(new Avatar("Personnage 03","avatar03"));
                            listeAvatars.add(new Avatar("Personnage 04","avatar04"));

        // These labels go to the listener and match the avatar names, in the same order.
        String[] spinnerText ={"Personnage 01","Personnage 02","Personnage 03","Personnage 04"};
        this.view=v;
        Spinner sp;
              sp = (Spinner) v.findViewById(R.id.listeLogoUser);
        final MyOnItemSelectedListener onItemClickListener = new MyOnItemSelectedListener(context,spinnerText);
              sp.setOnItemSelectedListener(onItemClickListener);
              sp.setAdapter(new AvatarViewAdapter(context,R.layout.layout_row_logo_profil, listeAvatars));
        this.setView(v);
        this.setTitle("Profil");
        this.setIcon(R.drawable.information);
        this.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                EditText etName=(EditText) view.findViewById(R.id.nom);
                String name=etName.getText().toString();

                EditText etFirstName=(EditText) view.findViewById(R.id.prenom);
                String firstName=etFirstName.getText().toString();

                EditText mail=(EditText) view.findViewById(R.id.email);
                String email=mail.getText().toString();

                // The listener's value indexes listeAvatars, so it must lie between 0 and 3. It is
                // read at click time, so the last selection made is the one saved.
                int index= onItemClickListener.getValRetour();
                String nomPhoto=listeAvatars.get(index).getNamePhoto();
                LesRequettes sql=new LesRequettes(myContext);
                             // The row updated is always the one with _id 100, whichever Joueur
                             // was passed in.
                             sql.UpdateUser(100,name,firstName,email,nomPhoto);
                             j1.setJoueur(name,firstName,email,nomPhoto);
                             // getChemin is read after setJoueur, so the image is loaded from
                             // whatever path that call left in j1.
                             j1.setPhoto(myActivity.loadImage(j1.getChemin()));
                // The interface is refreshed last so that both calls see the updated Joueur and
                // photo.
                myActivity.modifierAllInterface();
                myActivity.modifierInterfaceGraphiqueJoueur();
            }
        });

        // Exit has an empty listener, so the dialog closes and nothing is saved.
        this.setNegativeButton("Exit", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });

    }


}
