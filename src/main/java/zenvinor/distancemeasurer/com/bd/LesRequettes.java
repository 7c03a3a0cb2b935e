/*
 * Runs the app's queries on the robot and joueur tables through a Data_Base helper. Reads turn
 * cursor rows into Robot subclasses or a Humain by column position. Writes update one row chosen
 * by _id using ContentValues. Each method fetches the helper's writable database again, and none
 * of them closes it.
 */
package zenvinor.distancemeasurer.com.bd;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import zenvinor.distancemeasurer.com.metier.Humain;
import zenvinor.distancemeasurer.com.robot.Best;
import zenvinor.distancemeasurer.com.robot.Dragon;
import zenvinor.distancemeasurer.com.robot.Random;
import zenvinor.distancemeasurer.com.robot.Robot;
import zenvinor.distancemeasurer.com.robot.Simple;

public class LesRequettes {
    private Data_Base data_base;
    private SQLiteDatabase sqLiteDatabase;
    public static int nb;

    public LesRequettes(Context context){
        this.data_base = new Data_Base(context);
    }

    public List<Robot> listeRobot(){
        sqLiteDatabase=this.data_base.getWritableDatabase();
        List<Robot> listeRobot=new ArrayList<Robot>();
        // Columns are read by index, not by name: 0, 2, 3 and 5 as integers, 1 and 4 as text. The
        // robot table's column order must therefore stay as it is.
        Cursor c=sqLiteDatabase.rawQuery( "SELECT  * FROM robot ",null);
        c.moveToFirst();
        while(c.isAfterLast()==false){
            Robot r;
            // Code 1 gives Simple, 2 Random, 3 Best and 4 Dragon. Any other value adds a null
            // entry, so callers may find null in the list.
            switch (c.getInt(5)) {
               case 1:  r =new Simple(c.getInt(0), c.getString(1), c.getInt(2),c.getInt(3),c.getString(4),c.getInt(5));
                        break;
                case 2:r =new Random(c.getInt(0), c.getString(1), c.getInt(2),c.getInt(3),c.getString(4),c.getInt(5));
                    break;
                case 3: r =new Best(c.getInt(0), c.getString(1),c.getInt(2),c.getInt(3),c.getString(4),c.getInt(5));
                    break;
                case 4: r =new Dragon(c.getInt(0), c.getString(1), c.getInt(2),c.getInt(3),c.getString(4),c.getInt(5) );
                    break;
                default: r=null;
            }
            listeRobot.add(r);
            c.moveToNext();
        }
        c.close();
        return listeRobot;
    }

    public Humain joueurCourant(int id){
        sqLiteDatabase=this.data_base.getWritableDatabase();
        List<Humain> listeJoueur=new ArrayList<Humain>();
        // The id is concatenated into the SQL text, and the cursor is then read at columns 0, 1,
        // 4, 5 and 7.
        String req="SELECT  * FROM joueur where _id="+id;
        Cursor c=sqLiteDatabase.rawQuery(req,null);
        c.moveToFirst();
        while(c.isAfterLast()==false){
            Humain r;
            r =new Humain(c.getInt(0), c.getString(1), c.getInt(4), c.getInt(5),c.getString(7));
            listeJoueur.add(r);
            c.moveToNext();
        }
        c.close();
        // Only the first matching row is returned. If no row has this id, the list is empty and
        // get(0) throws IndexOutOfBoundsException.
        return listeJoueur.get(0);
    }
    public void setScoreTotal(int id, int scoreTotal, int type){
        sqLiteDatabase=this.data_base.getWritableDatabase();
        ContentValues values=new ContentValues();
                             values.put("scoretotal",scoreTotal);
         String[] val={id+""};
         String nomTable;
         // Type 1 selects joueur and every other value selects robot. For example,
         // setScoreTotal(7, 120, 2) sets scoretotal to 120 in the robot row whose _id is 7.
         if(type==1)
             nomTable="joueur";
         else
             nomTable="robot";
            sqLiteDatabase.update(nomTable,values,"_id=?",val);
    }

    public void UpdateUser(int id, String nom, String prenom, String email,String chemin){
        sqLiteDatabase=this.data_base.getWritableDatabase();
        ContentValues values=new ContentValues();
                     values.put("nom",nom);
                     values.put("prenom",prenom);
                     values.put("email",email);
                     values.put("chemin",chemin);
        String[] val={String.valueOf(id)};
        sqLiteDatabase.update("joueur",values,"_id=?",val);
    }
}
