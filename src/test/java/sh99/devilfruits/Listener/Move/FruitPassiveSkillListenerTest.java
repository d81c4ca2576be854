/*
 * Checks that the tweet-tweet owner gains regeneration when he moves, as read from the effects
 * line of the move transcript.
 */
package sh99.devilfruits.Listener.Move;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import sh99.devilfruits.FruitOwnerConsole;
import standin.Console;

class FruitPassiveSkillListenerTest {

    @TempDir
    File plugins;

    @Test
    void aMovingOwnerGetsHisFruitsPassiveSkill() throws Exception {
        Console console = FruitOwnerConsole.start(plugins, "TWEET_TWEET_FRUIT", "");
        assertTrue(console.run("move").contains("effects [REGENERATION]"));
    }
}
