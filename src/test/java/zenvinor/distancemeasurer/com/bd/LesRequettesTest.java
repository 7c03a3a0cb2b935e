/*
 * Builds the database, then loads the robot list. It checks that each level maps to its own robot
 * class, with both id and level equal to list position plus one.
 */
package zenvinor.distancemeasurer.com.bd;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.List;

import zenvinor.distancemeasurer.com.robot.Best;
import zenvinor.distancemeasurer.com.robot.Dragon;
import zenvinor.distancemeasurer.com.robot.Random;
import zenvinor.distancemeasurer.com.robot.Robot;
import zenvinor.distancemeasurer.com.robot.Simple;

@RunWith(RobolectricTestRunner.class)
public class LesRequettesTest {

    @Test
    public void chaqueLevelDonneSaClasseDeRobot() throws IOException {
        // createBaseDonnee is called directly because no activity runs here to create the database
        // first; it may throw IOException.
        new Data_Base(RuntimeEnvironment.getApplication()).createBaseDonnee();
        List<Robot> robots = new LesRequettes(RuntimeEnvironment.getApplication()).listeRobot();
        // Expected order by level: 1 Simple, 2 Random, 3 Best, 4 Dragon.
        Class<?>[] classes = {Simple.class, Random.class, Best.class, Dragon.class};
        assertEquals(4, robots.size());
        for (int i = 0; i < 4; i++) {
            assertEquals(classes[i], robots.get(i).getClass());
            assertEquals(i + 1, robots.get(i).getLevel());
            assertEquals(i + 1, robots.get(i).get_id());
        }
    }
}
