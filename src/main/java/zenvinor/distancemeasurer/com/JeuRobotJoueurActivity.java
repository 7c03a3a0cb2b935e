package zenvinor.distancemeasurer.com;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import zenvinor.distancemeasurer.com.bd.LesRequettes;
import zenvinor.distancemeasurer.com.boite.MyAlertDialog;
import zenvinor.distancemeasurer.com.boite.MyDialogProfil;
import zenvinor.distancemeasurer.com.coup.HandlerCoup;
import zenvinor.distancemeasurer.com.metier.Echiquier;
import zenvinor.distancemeasurer.com.metier.Humain;
import zenvinor.distancemeasurer.com.metier.Parametre;
import zenvinor.distancemeasurer.com.metier.Point;
import zenvinor.distancemeasurer.com.robot.Robot;

/**
 * la classe contient l interface du jeu
 *
 */
public class JeuRobotJoueurActivity extends Activity{

    private JeuRobotJoueurActivity activityCourant;
    private Context localContext;
    private Echiquier echiquier;
    private int joueurCourant;
    private ArrayList<ImageButton> gridArray;
    private int numJoueurInitiale = 100;                 //l identifiant du premiere joueur cree
    private int indiceRobotInitiale = 0;
    private Humain j1;
    private Robot r1;
    private Point coupDemandeJoueur;
    HandlerCoup handler;
    int heightImageButon;                                //la hauteur de l imageButon qui represente la case
    int widthImageButon;                                 //la longeur de l imageButon qui represente la case
    private List<Robot> listeRobot ;

    /**
     * JOUE is the only state in which a tap wakes the human player. The three end states show the
     * result dialog. ACTION_INCORRECTE shows an alert and then returns to JOUE.
     */
    public enum Etat{JOUE,ECHIQIEUR_REMPLIR,FIN_PAS_CASE_J1,FIN_PAS_CASE_J2,ACTION_INCORRECTE};   //les different etat de l application
    Etat etat = Etat.JOUE;
    boolean scoreAjoute = false;   // vrai des que le score du match est ajoute aux totaux

    /**
     * methode onCreate utilise pour cree le interface et d' initialisee le jeu
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jeutobotjoueur);
        localContext = this;
        activityCourant = this;
        // A recreated screen plays the robot and player that were saved.
        if(savedInstanceState != null)
            onRestoreInstanceState(savedInstanceState);

        // Order matters here: the board needs both player ids, the grid drawing reads the board,
        // and HandlerCoup needs the filled gridArray.
        selectiondeDeuxJoueurs(numJoueurInitiale,indiceRobotInitiale);                        //on selectionne les deux joueur
        // Board cells hold player ids, with 0 meaning empty, so neither player id may be 0 and the
        // two ids must differ.
        echiquier = new Echiquier(j1.get_id(), r1.get_id());        //on cree un echiquier dont les cases principal
                                                                    //contient le couleur des deux joueurs

        interfaceZenviNor();

        affecterJoueurCourant(j1.get_id());

        //les differents champs de texte qui figure dans l interface
        TextView scoreJoueur = (TextView)findViewById(R.id.scoreJoueur);
        TextView scoreOrdinateur = (TextView)findViewById(R.id.scoreOrdinateur);
        TextView scoreTotalJoueur = (TextView)findViewById(R.id.scoreTotalJoueur);
        TextView scoreTotalOrdinateur = (TextView)findViewById(R.id.scoreTotalOrdinateur);

        // Created last, because gridArray is only filled by interfaceZenviNor.
        handler = new HandlerCoup(this,gridArray,scoreJoueur,scoreOrdinateur,scoreTotalJoueur,scoreTotalOrdinateur);

    }


    /**
     * methode utilise pour fixer le premier joueur qui execute une action
     * @param joueurCouran
     */
    public void affecterJoueurCourant(int joueurCouran){
        setJoueurCourant(joueurCouran);
    }


    /**
     * methode utilise pour fixer le cadre des deux joueurs : le cadre du joueur courant
     * est de couleur verte et l autre de couleur rouge
     */
    public void FixerGraphiqueduJoueurCourant(){
        LinearLayout cadrePhotoJoueur = (LinearLayout)findViewById(R.id.cadrePhotoJoueur);
        LinearLayout cadrePhotoRobot = (LinearLayout)findViewById(R.id.cadrePhotoRobot);
        Drawable dRouge = getResources().getDrawable(R.drawable.border_rouge_background);
        Drawable dVert = getResources().getDrawable(R.drawable.border_vert_background);
        // The current player's frame is green and the other is red.
        if(j1.get_id()==getJoueurCourant()){
            cadrePhotoRobot.setBackground(dRouge);
            cadrePhotoJoueur.setBackground(dVert);
        }
        else{
            cadrePhotoRobot.setBackground(dVert);
            cadrePhotoJoueur.setBackground(dRouge);
        }
    }


    /**
     * methode utilise pour recuperer les deux joueur utilisateur et robot qui vas joueur le jeu
     * @param numJoueurInitiale , c' est l identifiant de joueur
     * @param indiceRobotInitiale , c' est l indice du robot dans la liste des robots
     */
    public void selectiondeDeuxJoueurs(int numJoueurInitiale , int indiceRobotInitiale){

        LesRequettes laRequett = new LesRequettes(this);
        // Loads every robot, so indiceRobotInitiale must be a valid position in this list.
        listeRobot = laRequett.listeRobot();
        

        j1 = laRequett.joueurCourant(numJoueurInitiale);
        j1.setJeuRobotJoueurActivity(this);
        // Both players start running but paused; a tap on a cell clears only the human's pause
        // flag.
        j1.isRunning().set(true);
        j1.isPausing().set(true);


        r1 = listeRobot.get(indiceRobotInitiale);
        r1.setJeuRobotJoueurActivity(this);
        r1.isRunning().set(true);
        r1.isPausing().set(true);

        // Each player is given the opponent's id, which the board uses to tell their cells apart.
        j1.setIdAutre(r1.get_id());
        r1.setIdAutre(j1.get_id());


        // loadImage falls back to a default avatar, and it returns null only if opening the asset
        // fails.
        j1.setPhoto(loadImage(j1.getChemin()));
        r1.setPhoto(loadImage(r1.getChemin()));


        ImageButton imgButon;
        imgButon = (ImageButton)findViewById(R.id.idPhotopScoreJoueur);
        imgButon.setImageDrawable(j1.getPhoto());
        imgButon.setScaleType(ImageView.ScaleType.FIT_CENTER);

        ImageButton imgButon1;
        imgButon1 = (ImageButton)findViewById(R.id.idPhotopScoreOrdinateur);
        imgButon1.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imgButon1.setImageDrawable(r1.getPhoto());



        TextView nameJ = (TextView)findViewById(R.id.idJoueur);
        nameJ.setText(j1.getNom());


        TextView nameO = (TextView)findViewById(R.id.idOrdinateur);
        nameO.setText(r1.getNom());


        TextView scorTotJoueur = (TextView)findViewById(R.id.scoreTotalJoueur);
        scorTotJoueur.setText(""+j1.getScoreTotal());


        TextView scorTotOrdinateur = (TextView)findViewById(R.id.scoreTotalOrdinateur);
        scorTotOrdinateur.setText(""+r1.getScoreTotal());

        // Each player is started here, after its links, photo and opponent id are set.
        j1.start();
        r1.start();


    }

    /**
     * methode utilise pour fixer l interface lors chaque 'choix du joueur utilisateur'
     */
    public void modifierInterfaceGraphiqueJoueur(){

        ImageButton imgButon;
        imgButon = (ImageButton)findViewById(R.id.idPhotopScoreJoueur);
        imgButon.setImageDrawable(j1.getPhoto());


        TextView nameJ = (TextView)findViewById(R.id.idJoueur);
        nameJ.setText(j1.getNom());

    }

    /**
     * methode permet de construire l echiquier de l interface
     * et de fixer le type d' image associer à l 'image buton de chaque case
     */
    private void interfaceZenviNor(){


        TableLayout tableView = (TableLayout)findViewById(R.id.tableview);
        tableView.setStretchAllColumns(true);
        gridArray = new ArrayList<ImageButton>();


        TableRow.LayoutParams parametreLigne = new TableRow.LayoutParams();

        // calculer la taille d'affichage
        Display display = getWindowManager().getDefaultDisplay();
        android.graphics.Point taille = new android.graphics.Point();
        display.getSize(taille);


        // cas d'un  ecran portrait
        if(getResources().getConfiguration().orientation==Configuration.ORIENTATION_PORTRAIT){
            parametreLigne.width = taille.x;
            // Keeps 450 pixels of height for the rest of the screen. For example, a 1080 x 1920
            // portrait screen gives a board of 1080 x 1470.
            parametreLigne.height = taille.y-450;
        }

        // cas d'un  ecran paysage
        if(getResources().getConfiguration().orientation==Configuration.ORIENTATION_LANDSCAPE){
            // In landscape both sides come from the screen height, so the board fits the short
            // side.
            parametreLigne.width  = taille.y-60;
            parametreLigne.height = taille.y-120;
        }


        TableRow.LayoutParams parametreColonne = new TableRow.LayoutParams();

        // Integer division drops the remainder. For example, 1080 / 7 gives 154 pixels per button,
        // and any leftover pixels stay unused.
        widthImageButon = parametreLigne.width /Parametre.nbColonne;
        heightImageButon = parametreLigne.height /Parametre.nbLigne;

        parametreColonne.width = widthImageButon;
        parametreColonne.height = heightImageButon;


         // Both loops run to nbColonne, and buttons are added row by row. The index of a cell in
         // gridArray is therefore its row times the row length plus its column.
         for(int i = 0 ; i<Parametre.nbColonne ; i++){

             TableRow ligne = new TableRow(this);
             ligne.setLayoutParams(parametreLigne);


            for(int j = 0 ; j<Parametre.nbColonne ; j++){

                ImageButton caseZenviNor = new ImageButton(this);
                caseZenviNor.setLayoutParams(parametreColonne);
                fixerImage(caseZenviNor,i,j);

                gridArray.add(caseZenviNor);

                // Copied into final locals so each listener keeps its own cell coordinates.
                final int ii =i;
                final int jj =j;

                caseZenviNor.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        demandeCoupJoueur(ii,jj);
                    }
                });

                ligne.addView(caseZenviNor);

            }

            tableView.addView(ligne); // ligne complete ajout à table

        }


    }

    /**
     * methode utilise associer à l action de l utilisateur
     * @param i
     * @param j
     *
     */
    private void demandeCoupJoueur(int i , int j){
        // The requested cell is stored before the human is woken, so it is already there when the
        // human reads it.
        coupDemandeJoueur = new Point(i,j);
        if(etat == Etat.JOUE)
            j1.isPausing().set(false);          // vas reveille le joueur//
        // Runs after every tap, including taps made when the state is not JOUE, so a finished
        // match shows its result again.
        testetEtatGraphique();
    }

    /**
     * methode utilis pour tester les differents etat de l application
     * dans la partie sans graphique
     */
    public void testetEtat(){
        // Used when one side has no playable cell: the remaining cells go to the other side, then
        // the scores are recalculated. Other states do nothing here.
        switch (etat){
            case FIN_PAS_CASE_J1:
                remplireCase(r1.get_id());
                calculerScore();
                break;
            case FIN_PAS_CASE_J2:
                remplireCase(j1.get_id());
                calculerScore();
                break;
        }
    }

    /**
     * methode utilis pour tester les differents etat de la machine
     * dans la partie graphique
     */
    public void testetEtatGraphique(){
        switch (etat){
            case FIN_PAS_CASE_J1:
                afficherResultat();
                break;
            case FIN_PAS_CASE_J2:
                afficherResultat();
                break;
            case ECHIQIEUR_REMPLIR:
                afficherResultat();
                break;
            case ACTION_INCORRECTE:
                afficherAlert();
                // Going back to JOUE lets the next tap wake the human again.
                etat = Etat.JOUE;
                break;
        }


    }


    /**
     * methode utilis pour remplir l echiquier lors chaque coup demender par un joueur
     */
    private void remplireCase(int quiJoue){
        echiquier.setRemplirCase(quiJoue);
    }



    /**
     * methode utilise pour calculer le score pour le joueur courant et pour le robot
     */
    public void calculerScore(){
        // Both scores are read from the current board, so this must run after any board change.
        int score = echiquier.score(j1.get_id());
        int scoreRobot = echiquier.score(r1.get_id());

        j1.setScore(score);
        r1.setScore(scoreRobot);

    }

    /**
     * methode utilis pour associer l image correspondant dans chaque etat de l echiquier
     *
     */
    private void fixerImage(ImageButton imageButon,int x,int y){

        // Cas d'un redimensionnement de l'ecran imageButon
        imageButon.getLayoutParams().height = heightImageButon;
        imageButon.getLayoutParams().width  = widthImageButon;
        imageButon.requestLayout();



        imageButon.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageButon.setAdjustViewBounds(true);


        // 0 shows the empty image, and a player id shows that player's photo. Any other value
        // leaves the current image unchanged.
        int valeurCase = echiquier.getEchiqieur(x,y);

        if(valeurCase == 0){
            imageButon.setImageResource(R.drawable.avatar00);
        }
        else
        if(valeurCase == j1.get_id()){
            imageButon.setImageDrawable(j1.getPhoto());

        }
        else
        if(valeurCase ==  r1.get_id()){
            imageButon.setImageDrawable(r1.getPhoto());
        }

    }


    /**
     * methode utilis pour modifer tout le tableaux de l interface
     */
    public void modifierAllInterface(){

        for(int x =0; x<Parametre.nbLigne ; x++){
            for(int y = 0; y<Parametre.nbColonne ;y++){
                int valeurCase = echiquier.getEchiqieur(x,y);
                // Row-major index into gridArray. For example, with 7 cells per row, cell (2,3) is
                // at 2*7+3 = 17.
                int indice = x*Parametre.nbLigne + y ;
                ImageButton imageButon = gridArray.get(indice);
                fixerImage(imageButon,x,y);
            }
        }

        // Scores are recalculated before the text fields are updated, so the display matches the
        // redrawn board.
        calculerScore();
        TextView scoreJoueur = (TextView)findViewById(R.id.scoreJoueur);
        TextView scoreOrdinateur = (TextView)findViewById(R.id.scoreOrdinateur);

        TextView scoreTotalJoueur = (TextView)findViewById(R.id.scoreTotalJoueur);
        TextView scoreTotalOrdinateur = (TextView)findViewById(R.id.scoreTotalOrdinateur);

        scoreJoueur.setText(""+j1.getScore());
        scoreOrdinateur.setText(""+r1.getScore());

        scoreTotalJoueur.setText(""+j1.getScoreTotal());
        scoreTotalOrdinateur.setText("" + r1.getScoreTotal());
    }

    /**
     * methode utilis pour modifer l echiquier du l interface
     */
    public void modifierInterface(){

        // Redraws only the cells the board reports as changed, not the whole grid.
        for(int i = 0; i<echiquier.getCaseModofier().size() ; i++){
            int x = echiquier.getCaseModofier().get(i).getX();
            int y = echiquier.getCaseModofier().get(i).getY();

            int indice = x*Parametre.nbLigne + y ;
            ImageButton imageButon = gridArray.get(indice);
            fixerImage(imageButon,x,y);
        }
    }


    public Humain getJ1() {
        return j1;
    }

    public void setJ1(Humain j1) {
        this.j1 = j1;
    }

    public int getJoueurCourant() {
        return joueurCourant;
    }

    public Robot getRobot(){
        return r1;
    }

    public void setJoueurCourant(int joueurCourant) {
        this.joueurCourant = joueurCourant;
    }

    public Echiquier getEchiquier() {
        return echiquier;
    }

    public void setEchiquier(Echiquier echiquier) {
        this.echiquier = echiquier;
    }

    public ArrayList<ImageButton> getGridArray() {
        return gridArray;
    }

    public void setGridArray(ArrayList<ImageButton> gridArray) {
        this.gridArray = gridArray;
    }

    public Etat getEtat() {
        return etat;
    }

    public void setEtat(Etat etat) {
        this.etat = etat;
    }


    /**
     * methode associer au chaque resultat d un match  pour afficher le score total et le score de chaque match
     */
    public void afficherResultat(){

        // Adds this match's score to the running total and saves it, once per match: a later tap
        // on the finished board shows the result again without counting it twice.
        if(!scoreAjoute){
            scoreAjoute = true;
            j1.setScoreTotal(j1.getScoreTotal() + j1.getScore());
            r1.setScoreTotal(r1.getScoreTotal() + r1.getScore());
            LesRequettes laRequett = new LesRequettes(localContext);
            // The last argument tells the query which kind of player is being updated: 1 for the
            // human, 2 for the robot.
            laRequett.setScoreTotal(j1.get_id(), j1.getScoreTotal(), 1);
            laRequett.setScoreTotal(r1.get_id(), r1.getScoreTotal(), 2);
        }
        LayoutInflater factory = LayoutInflater.from(JeuRobotJoueurActivity.this);
        View view = factory.inflate(R.layout.resultat, null);
        AlertDialog.Builder dileau = new AlertDialog.Builder(this);

        dileau.setView(view);
        dileau.setTitle("Resultat\u064c");


        ImageButton imgJ1 = (ImageButton)view.findViewById(R.id.imgeBoiteJ1);
        ImageButton imgJr= (ImageButton)view.findViewById(R.id.imageBoiteJ2);


        imgJ1.setImageDrawable(j1.getPhoto());
        imgJr.setImageDrawable(r1.getPhoto());

        TextView score1 = (TextView)view.findViewById(R.id.scoreBoiteJ1);
        TextView score2 = (TextView)view.findViewById(R.id.scoreBoiteJ2);

        score1.setText(""+j1.getScore());
        score2.setText(""+r1.getScore());

        dileau.setIcon(R.drawable.resultat);


        dileau.setPositiveButton("new Match",new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                initialise();
            }
        });

        dileau.setNegativeButton("Exit", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                 finish();
            }

        });

        dileau.show();
    }


    /**
     * methode permet d' afficher l interface permettant le chois du robot
     * ainsi de voir le nom de chaque robot
     */
    public void afficherNewGame(){

        // The robot names are built in list order, so a spinner position is also an index into
        // listeRobot.
        final String[] une = new String[listeRobot.size()];



        for( int i=0;i<listeRobot.size();i++){
            une[i]=listeRobot.get(i).getNom();
        }

        LayoutInflater factory = LayoutInflater.from(this);
        View view = factory.inflate(R.layout.layout_new_game,null);
        AlertDialog.Builder dileau = new AlertDialog.Builder(this);

        final Spinner liste = (Spinner)view.findViewById(R.id.listeRobot);

        final MyOnItemSelectedListener onItemClickListener = new MyOnItemSelectedListener(this,une);

        liste.setOnItemSelectedListener(onItemClickListener);

        ArrayAdapter<String> aa = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item,une);

        aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        liste.setAdapter(aa);




        dileau.setView(view);
        dileau.setTitle("New game");
        dileau.setIcon(R.drawable.newgame);

        dileau.setPositiveButton("Valide", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                     // -1 means the spinner never reported a selection, and in that case nothing
                     // changes.
                     int valRetour = onItemClickListener.getValRetour();
                     if(valRetour!=-1){
                         r1 = listeRobot.get(valRetour);
                         r1.isRunning().set(true);
                         r1.isPausing().set(true);
                         j1.isRunning().set(true);
                         j1.isPausing().set(true);
                         r1.setJeuRobotJoueurActivity(activityCourant);

                         j1.setIdAutre(r1.get_id());
                         r1.setIdAutre(j1.get_id());
                         // Robot id minus one is used as the list index, which relies on robot ids
                         // following list order starting at 1. This call also resets both players'
                         // flags and photos and starts them again.
                         selectiondeDeuxJoueurs(j1.get_id(),r1.get_id()-1);
                         initialise();
                     }

            }

        });

        dileau.setNegativeButton("Exit", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }

        });

        dileau.show();
    }


    /**
     * methode association lors de debut de chaque match
     */
    private void initialise(){

        // The board is reset before redrawing, and the state and current player are reset after
        // it, so the new match starts from a clean board.
        echiquier.initialise(j1.get_id(), r1.get_id());
        modifierAllInterface();
        calculerScore();

        etat = Etat.JOUE;
        scoreAjoute = false;

        affecterJoueurCourant(j1.get_id());
        FixerGraphiqueduJoueurCourant();
    }

    /**
     * methode utilis pour afficher un message lors d un coup impossible
     */
    public void afficherAlert(){

        AlertDialog.Builder dialog = new AlertDialog.Builder(this);

            dialog.setMessage("select the box that admits a neighborhood");
            dialog.setCancelable(true);

            dialog.setPositiveButton(
                    "OK",
                    new OkOnClickListener());

            dialog.create().show();

    }

    private final class OkOnClickListener implements DialogInterface.OnClickListener {
        public void onClick(DialogInterface dialog, int which) {
        }
    }


    /**
     * methode associer à l acion new game qui permet d afficher l interface de selection d un autre joueur
     * @param vue
     */
    public void newGame(View vue){
        afficherNewGame();
    }

    /**
     * methode associer à l action de l utilisateur
     * @param view
     */
    public void setting(View view){

        LayoutInflater factory = LayoutInflater.from(this);
        View votrevue = factory.inflate(R.layout.profil, null);
        MyDialogProfil mad = new MyDialogProfil(this,votrevue,j1,activityCourant);
        mad.show();

    }

    /**
     * methode permet de charger l image d un joueur depuis les assets,
     * avec une image par defaut si elle n existe pas
     */
    public Drawable loadImage(String nom) {

        String nomJoueur = nom + ".png";
        try {
                // Only the root of the assets folder is searched. A missing "<nom>.png" falls back
                // to avatar01.png.
                if (!Arrays.asList(getResources().getAssets().list("")).contains(nomJoueur)) {
                    nomJoueur = "avatar01.png";
                }

            InputStream bitmap = getAssets().open(nomJoueur);
            Drawable dd = Drawable.createFromStream(bitmap, null);
            bitmap.close();

            return dd;
        } catch (IOException e) {
        }

        // Reached only on an IOException; callers then get a null photo.
        return null;
    }

    public void setR1(Robot r1) {
        this.r1 = r1;
    }


    public Point getCoupDemandeJoueur() {
        return coupDemandeJoueur;
    }

    public void setCoupDemandeJoueur(Point coupDemandeJoueur) {
        this.coupDemandeJoueur = coupDemandeJoueur;
    }

    public HandlerCoup getHandler() {
        return handler;
    }

    public void setHandler(HandlerCoup handler) {
        this.handler = handler;
    }

    /**
     * utilis pour cree le menu
     * @param menu
     * @return
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        super.onCreateOptionsMenu(menu);
        MenuInflater mf = getMenuInflater();
        mf.inflate(R.menu.menu, menu);

        return true;
    }
    /**
     * methode associer au chaque item du menu
     * @param menu
     * @return
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem menu){
        int id = menu.getItemId();     // Récupération de l'id de l'item sélectionné

        if (id == R.id.help) {           // En fonction de l'id on agit
            LayoutInflater factory = LayoutInflater.from(this);
            View votrevue = factory.inflate(R.layout.information,null);
            MyAlertDialog mad = new MyAlertDialog(this,votrevue);
            mad.show();


            return true;
        } else {
            return super.onOptionsItemSelected(menu);
        }
    }

    /**
     * utilise pour sauvgarder l instance de l activite dans un bundle
     * @param outState
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // This stores the robot's id, not its list index. Turning it back into an index needs the
        // id-minus-one rule used in afficherNewGame.
        outState.putInt("indiceRobotInitiale",r1.get_id());
        outState.putInt("numJoueurInitiale",j1.get_id());
    }

    /**
     * utilise pour restorer les donnees contenu dans un bundle
     * @param inState
     */
    @Override
    protected void onRestoreInstanceState(Bundle inState) {
        super.onRestoreInstanceState(inState);
        indiceRobotInitiale= inState.getInt("indiceRobotInitiale") - 1;
        numJoueurInitiale = inState.getInt("numJoueurInitiale");
    }


}
