/*
 * Runs on the thread that created it and turns messages posted by a player thread into interface
 * changes. A message whose "etat" is 1 carries four scores, which are written to the score views
 * before the activity refreshes its board and the current player's graphics. Any other value only
 * asks the activity to test its graphical state.
 */
package zenvinor.distancemeasurer.com.coup;

import android.os.Handler;
import android.os.Message;
import android.widget.ImageButton;
import android.widget.TextView;

import java.util.ArrayList;

import zenvinor.distancemeasurer.com.JeuRobotJoueurActivity;

public class HandlerCoup extends Handler {


    private TextView scoreJoeur;
    private TextView scoreRobot;
    private TextView scoreJoeurTotal;
    private TextView scoreRobotTotal;
    private JeuRobotJoueurActivity jeuRobotJoueurActivity;

    public HandlerCoup(JeuRobotJoueurActivity jeuRobotJoueurActivity, ArrayList<ImageButton> imageButtons, TextView scoreJoeur, TextView scoreRobot, TextView scoreJoeurTotal, TextView scoreRobotTotal) {
        this.scoreJoeur = scoreJoeur;
        this.scoreRobot = scoreRobot;
        this.scoreJoeurTotal = scoreJoeurTotal;
        this.scoreRobotTotal = scoreRobotTotal;
        this.jeuRobotJoueurActivity = jeuRobotJoueurActivity;
    }

    @Override
    public void handleMessage(Message msg) {
        // A bundle without an "etat" key reads as 0 and so takes the else branch. The scores are
        // turned into text with +"" because setText with a bare int would be read as a resource
        // id.
        if (msg.getData().getInt("etat") == 1) {
            int scoreJoeur = msg.getData().getInt("scoreJoueur");
            int scoreRobot = msg.getData().getInt("scoreRobot");
            int scoreJoeurTotal = msg.getData().getInt("scoreJoeurTotal");
            int scoreRobotTotal = msg.getData().getInt("scoreRobotTotal");


            this.scoreJoeur.setText(scoreJoeur+"");
            this.scoreRobot.setText(scoreRobot+"");
            this.scoreJoeurTotal.setText(scoreJoeurTotal+"");
            this.scoreRobotTotal.setText(scoreRobotTotal+"");
            jeuRobotJoueurActivity.modifierInterface();
            jeuRobotJoueurActivity.FixerGraphiqueduJoueurCourant();

        }else{
            jeuRobotJoueurActivity.testetEtatGraphique();
        }
    }

}
