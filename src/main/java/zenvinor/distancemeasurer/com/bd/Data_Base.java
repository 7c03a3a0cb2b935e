/*
 * Opens the app's SQLite file zenvinor.db and seeds it on first use by copying a prebuilt file of
 * the same name from the assets into the databases folder. createBaseDonnee is the entry point: it
 * checks whether the file opens, lets SQLiteOpenHelper create the file and the folder, then
 * overwrites the file with the asset when it was missing. open and close manage a separate handle
 * on the same path.
 */
package zenvinor.distancemeasurer.com.bd;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.sql.SQLException;

public class Data_Base extends SQLiteOpenHelper {
    private static final String TAG = "test";
    private static String DATABASE_PATH ;
    private static final String bdName="zenvinor.db";
    private static final int versionbd=1;
    private Context context;
    private SQLiteDatabase myDataBase;


    public Data_Base (Context c){
        super(c,bdName , null, versionbd);
        // The path is static and set on every construction, so copyDataBase, checkDataBase and
        // open only have a path once some instance has been built.
        DATABASE_PATH=c.getFilesDir().getParentFile().getPath()+"/databases/";
        this.context=c;
    }

    private void copyDataBase() throws IOException{
        Log.i(TAG,"copy ");
        //Open your local db as the input stream
        InputStream myInput = context.getAssets().open(bdName);
        // Path to the just created empty db
        String outFileName = DATABASE_PATH +bdName;
        //Open the empty db as the output stream
        OutputStream myOutput = new FileOutputStream(outFileName);
        //transfer bytes from the inputfile to the outputfile
        byte[] buffer = new byte[1024];
        int length;
        // read returns -1 at the end of the stream, which ends the loop. Each pass writes only the
        // length bytes actually read, so the last partial buffer is not padded.
        while ((length = myInput.read(buffer))>0){
            Log.i(TAG,"while ");
            myOutput.write(buffer, 0, length);
        }
        //Close the streams
        myOutput.flush();
        myOutput.close();
        myInput.close();
    }

    public void createBaseDonnee() throws IOException{
        // Existence is tested before getWritableDatabase because that call creates the file. After
        // it the check would always succeed, and the asset would never be copied.
        boolean dbExist = checkDataBase();
        SQLiteDatabase db_Read = null;
        db_Read = this.getWritableDatabase();
        db_Read.close();
        if(!dbExist){//if database doesn't exist
            try {
                //copy database
                copyDataBase();
            } catch (IOException e) {
               // The IOException is rethrown as an unchecked Error, so callers never receive the
               // declared IOException.
               throw new Error("Error copying database");
            }
        }
    }

    //Check if database exists
    private boolean checkDataBase(){
        SQLiteDatabase checkDb=null;
        try{
            String myPath = DATABASE_PATH +bdName;
            checkDb = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READWRITE);
        }catch (SQLiteException e){
            //database don't exist yet
        }
        if (checkDb!=null){
            checkDb.close();
            return true ;
        }
        return false;
    }

    public void open() throws SQLException {
        myDataBase = SQLiteDatabase.openDatabase(DATABASE_PATH +bdName, null, SQLiteDatabase.OPEN_READWRITE);
    }

    @Override
    public synchronized void close() {
        if(myDataBase != null)
            myDataBase.close();
        super.close();
    }

    /**
     * Left empty because the tables come from the copied asset, not from SQL run here.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {

    }
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
